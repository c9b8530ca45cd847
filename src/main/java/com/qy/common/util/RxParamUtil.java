/*
 * Builds OkHttp request bodies for uploads: plain-text parts for string fields, and multipart file
 * parts named "android" plus the current time in milliseconds. getExtensionName supplies the
 * suffix for the generic file builders, while the image builders always use ".jpg".
 */
package com.qy.common.util;

import android.util.Log;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RxParamUtil {
    public static RequestBody get(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
    public static MultipartBody.Part get(File file) {
        // Uses "img" as the form field name.
        return get("img", file);

    }
    /**
     * 描述：以图片类型封装上传文件
     */
    public static MultipartBody.Part get(String fileKey, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        //获取文件名字
        String fileName = "android" + System.currentTimeMillis() + ".jpg";
        return MultipartBody.Part.createFormData(fileKey, fileName, requestFile);
    }

    //获取文件
    public static MultipartBody.Part getFile(String fileKey, File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        String extensionName = getExtensionName(file.getName());
        return MultipartBody.Part.createFormData(fileKey, "android" + System.currentTimeMillis() + "." + extensionName, requestFile);
    }

    // 封装文件以及参数
    public static RequestBody getUploadFileWithParam(String imgPath, String imgType) {
        File file = new File(imgPath);

        // imgType is added first, so it comes before the file part in the body.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)//表单类型
                .addFormDataPart("imgType", imgType);//文件类型
        try {
            String extensionName = getExtensionName(file.getName());
            builder.addFormDataPart("file",
                    "android" + System.currentTimeMillis() + "." + extensionName,
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
        } catch (Exception e) {
            // A failure while adding the file part is only printed, and the body is returned with
            // just the imgType field.
            e.printStackTrace();
        }
        return builder.build();
    }

    /**
     * @param filename 文件名
     * @return 扩展名
     */
    public static String getExtensionName(String filename) {
        Log.d("DevTest", "getExtensionName: " + filename);
        if ((filename != null) && (filename.length() > 0)) {
            // lastIndexOf takes the final suffix, so "a.b.png" gives "png". "photo" has no usable
            // dot and is returned whole, which makes the upload name "android<millis>.photo".
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }
}
