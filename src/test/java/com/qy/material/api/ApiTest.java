package com.qy.material.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qy.common.base.HttpResult;
import com.qy.common.util.SpUtil;
import com.qy.material.bean.BrandBean;
import com.qy.material.bean.CommonWordsBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.login.LoginBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's Api, as ApiUtil hands it out, against the stand-in server (the server contract, core.md Part A). */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @Before
    public void setUp() throws Exception {
        // Points the app at the server before any Api call in this class.
        StandIn.start("api");
    }

    @Test
    public void loginGivesTheUsersTokenInTheEnvelope() {
        SpUtil.putValue(SpUtil.HAS_LAUNCH, true);
        Map<String, String> form = new HashMap<>();
        form.put("grant_type", "mobile_password");
        form.put("mobile", StandIn.MOBILE);
        form.put("password", StandIn.PASSWORD);
        form.put("version", "45");
        // The login call takes a Basic authorization header: the client id and secret joined by a
        // colon, then base64-encoded.
        String basic = "Basic " + Base64.getEncoder().encodeToString("supplierApp:secret".getBytes(StandardCharsets.UTF_8));

        // blockingFirst waits on the Observable for the reply, so no looper stepping is needed.
        HttpResult<LoginBean> result = ApiUtil.getApi().login(basic, form).blockingFirst();

        // The envelope's code is a string, "200" on success.
        assertEquals("200", result.getCode());
        assertEquals(StandIn.TOKEN, result.getData().getAccess_token());
        assertEquals("bearer", result.getData().getToken_type());
    }

    @Test
    public void seededListComesWithItsCountAndAnUnseededListIsEmpty() {
        StandIn.signIn();

        HttpResult<List<BrandBean>> brands = ApiUtil.getApi().brandsList().blockingFirst();
        assertEquals("200", brands.getCode());
        // The count field carries the number of seeded brands, two here.
        assertEquals(2, brands.getCount());
        assertEquals("立邦", brands.getData().get(1).getName());
        // Stored image keys come back as full URLs on the server's own address and port, under the
        // findme-test path.
        assertEquals("http://127.0.0.1:" + StandIn.server().port() + "/findme-test/brand/1.png",
                brands.getData().get(0).getImg());

        HttpResult<List<CommonWordsBean>> words = ApiUtil.getApi().commonWordsList().blockingFirst();
        assertEquals("200", words.getCode());
        // With no seed file for common words the server still answers 200, with an empty list and
        // count 0.
        assertTrue(words.getData().isEmpty());
        assertEquals(0, words.getCount());
    }
}
