/*
 * Checks that OssDownHelper uploads a local file to object storage at the server address the app
 * is pointed at. The test writes a small file to the app's cache folder and uploads it under an
 * object key. It then reads the object back over HTTP from the server and compares the bytes with
 * those written. The upload callback stores either the result or the failure's exception in a
 * shared holder that the test polls.
 */
package com.qy.material.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.qy.material.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

/** Uploads go to object storage at the app's server address (the stand-in keeps them). */
@RunWith(RobolectricTestRunner.class)
public class OssDownHelperTest {

    @Test
    public void uploadedFileCanBeReadBack() throws Exception {
        // Points the app at the server, whose port both the upload and the read-back use.
        StandIn.start();
        byte[] bytes = "a photo of the site".getBytes(StandardCharsets.UTF_8);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site.jpg");
        Files.write(file.toPath(), bytes);
        // The callback may run on another thread than the test, so the outcome sits in an atomic
        // holder; null means no outcome yet.
        AtomicReference<Object> outcome = new AtomicReference<>();

        OssDownHelper.getInstance().UploadFile(file.getPath(), "appImages/2026-01-01/site.jpg",
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        outcome.set(result);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException client, ServiceException service) {
                        // Keeps whichever exception the SDK passed, so the cause of a failure
                        // shows in the assertion message.
                        outcome.set(client != null ? client : service);
                    }
                });
        // Steps the main looper until one of the callbacks has run, or fails after 15 seconds.
        StandIn.waitFor("the upload", () -> outcome.get() != null);

        // On failure the assertion message is the stored exception's text.
        assertTrue(String.valueOf(outcome.get()), outcome.get() instanceof PutObjectResult);
        // Reads the object at the findme-test path followed by the same key passed to UploadFile.
        URL url = new URL("http://127.0.0.1:" + StandIn.server().port() + "/findme-test/appImages/2026-01-01/site.jpg");
        try (InputStream in = url.openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
