/*
 * Lets an Activity take a photo with the camera or pick one from the gallery, optionally crop it,
 * and upload it as a multipart POST, reporting progress to an IUploadPic listener.
 * showChooseDialog offers the two sources, and each choice launches an activity for result. The
 * host Activity must forward its onActivityResult here, where the request code decides the next
 * step. Camera results arrive as a content Uri in mCameraUri on Android Q and later, and as a File
 * in imgFile before that. Gallery picks upload directly once a type has been set, otherwise they
 * go through the system crop into cropImgPath first.
 */
package com.quaviren.dldp.utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.utils.alert.AlertDialogAvatar;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.io.File;

public class PhotoUploadUtil {

    /**
     * Listener used by the uploads that onActivityResult starts, so setiUploadPic should be called
     * before any result arrives; only the crop branch checks it for null.
     */
    private IServiece.IUploadPic iUploadPic;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult, so they must
     * stay distinct.
     */
    private final int REQ_CAMERA = 1;
    private final int REQ_CHOOSE = 2;
    private final int PHOTO_REQUEST_CUT = 3;

    private Uri cameraUri;
    /**
     * Set by openCamera when PhotoUtils hands back a Uri, and read on REQ_CAMERA when isAndroidQ
     * is true.
     */
    private Uri mCameraUri;
    /**
     * Set by openCamera when PhotoUtils hands back a File, and read on REQ_CAMERA below Android Q.
     */
    private File imgFile;

    /**
     * Only whether this is null matters: once set, every later gallery pick on this instance skips
     * cropping.
     */
    private String type;
    private String imagePaths;
    private String PATH = Environment.getExternalStorageDirectory().getPath()+"/sj/temp";
    /**
     * Fixed crop target, so each crop overwrites the previous file; onActivityResult reads it back
     * after PHOTO_REQUEST_CUT.
     */
    private String cropImgPath = Environment.getExternalStorageDirectory().getPath()+"/crop.png";//头像的裁剪路径
    private Activity activity;
    /**
     * Computed once and used to choose which camera field to read.
     */
    private boolean isAndroidQ;

    public PhotoUploadUtil(Activity activity) {
        this.activity = activity;
        isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public void setiUploadPic(IServiece.IUploadPic iUploadPic) {
        this.iUploadPic = iUploadPic;
    }

    /**
     * Leaves type untouched, so gallery picks are cropped unless an earlier
     * showChooseDialog(String) call set it.
     */
    public void showChooseDialog() {
        final AlertDialogAvatar mDialog = new AlertDialogAvatar(activity, R.style.MyDialogForBlack);
        mDialog.setOnResultListener(new AlertDialogAvatar.OnResultListener() {
            @Override
            public void fun01() {
                mDialog.dismiss();
                openCamera();
            }

            @Override
            public void fun02() {
                mDialog.dismiss();
                chosePic();
            }

            @Override
            public void Cancel() {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }
    /**
     * Same dialog as above, but it records type first so a gallery pick is uploaded without
     * cropping.
     */
    public void showChooseDialog(String type) {
        this.type=type;
        final AlertDialogAvatar mDialog = new AlertDialogAvatar(activity, R.style.MyDialogForBlack);
        mDialog.setOnResultListener(new AlertDialogAvatar.OnResultListener() {
            @Override
            public void fun01() {
                mDialog.dismiss();
                openCamera();
            }

            @Override
            public void fun02() {
                mDialog.dismiss();
                chosePic();
            }

            @Override
            public void Cancel() {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * 选择图库
     */
    private void chosePic() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // ACTION_PICK replaces the action given to the constructor, so the intent opens an image
        // picker.
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQ_CHOOSE);
    }

    /**
     * 图库选完后，加载图片
     */
    private Uri afterChosePic(Intent data) {
        // Resolves the picked content Uri to a file path through the MediaStore DATA column. If
        // the query returns no cursor, the Uri's own path is used instead.
        Uri uri = data.getData();
        String path = "";
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = activity.getContentResolver().query(uri, proj, null, null, null);
        if (cursor == null) {
            path = uri.getPath();
        } else {
            // Only the first row is read.
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            path = cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }
        // Shows a toast and returns null when no path could be found.
        if (TextUtils.isEmpty(path)) {
            ToastTools.showShort("您选择的图片不存在！");
            return null;
        }

        return Uri.fromFile(new File(path));
    }

    /**
     * Opens the system crop screen with fixed 330x330 JPEG output. Because return-data is false,
     * the result is written to cropImgPath instead of being returned as a bitmap.
     */
    private void crop(Uri uri){
        Intent intent = new Intent("com.android.camera.action.CROP");//打开系统自带的裁剪图片的intent
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        //华为机型使用特殊的裁剪比例
        if (Build.MODEL.contains("HUAWEI") || Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        intent.putExtra("outputX", 330);// 裁剪输出尺寸
        intent.putExtra("outputY", 330);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cropImgPath)));
        activity.startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    /**
     *  上传头像
     * @param mFile
     */
    public void uploadFile(File mFile,final IServiece.IUploadPic iUploadPic) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("file", mFile, "image/JPEG");
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.uploadImg, params, new RequestCallBack<String>() {

            /**
             * 开始上传图片再回调
             */
            @Override
            public void onStart() {
                iUploadPic.onStart();
            }

            /**
             * 上传成功
             */
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("上传图片", "onSuccess: "+responseInfo);
                // Success needs all of these: the body contains "err_code", parses as a JSON
                // object, err_code prints as 0 and err_msg is present. For example,
                // {"err_code":0,"err_msg":"a.jpg"} gives onSuccess("a.jpg"). Because toString
                // returns JSON text, a quoted "0" does not match.
                if (responseInfo.result.contains("err_code")){
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    JsonObject object = parser.parse(responseInfo.result).getAsJsonObject();  //创建JsonObject对象
                    if (object.has("err_code")){
                        String err_code = object.get("err_code").toString();
                        if (err_code.equals("0")){
                            String msg = "";
                            if (object.has("err_msg")){
                                msg = object.get("err_msg").toString().replace("\"","");
                                iUploadPic.onSuccess(msg);
                            }else{
                                iUploadPic.onFailure(responseInfo.result);
                            }
                        }else{
                            // This message keeps its JSON quotes, unlike the success message.
                            String msg = object.get("err_msg").toString();
                            iUploadPic.onFailure(msg);
                        }
                    }else{
                        iUploadPic.onFailure(object.get("err_msg").toString());
                    }
                }else {
                    iUploadPic.onFailure(responseInfo.result);
                }
            }

            /**
             * 上传失败
             * @param e
             * @param s
             */
            @Override
            public void onFailure(HttpException e, String s) {
                // Transport-level failures pass only the library's message string to the listener.
                iUploadPic.onFailure(s);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = this.activity;
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_CAMERA:
                    if (isAndroidQ) {
                        if (mCameraUri != null) {
                            // On Q and later the camera Uri is resolved to a file path before
                            // uploading.
                            String realPathFromUri = PhotoUtils.getRealPathFromUri(activity, mCameraUri);
                            uploadFile(new File(realPathFromUri),iUploadPic);
                        }
                    } else {
                        if (imgFile != null) {
                            uploadFile(imgFile,iUploadPic);
                        }
                    }
                    break;
                case REQ_CHOOSE:
                    // With type set, the picked Uri is resolved and uploaded directly.
                    if (type!=null){
                        Uri uri = data.getData();
                        String filePath = PhotoUtils.getRealPathFromUri(activity, uri);
                        uploadFile(new File(filePath),iUploadPic);
                    }else{
                        // Without type, the pick is converted to a file Uri and cropped; the
                        // upload happens later when PHOTO_REQUEST_CUT comes back.
                        Uri uri = afterChosePic(data);
                        crop(uri);
                    }
                    break;
                case PHOTO_REQUEST_CUT:
                    File cropFile = new File(cropImgPath);
                    // Uploads only when the crop produced a file and a listener is set.
                    if (cropFile.exists()){
                        if (iUploadPic!=null){
                            uploadFile(cropFile,iUploadPic);
                        }
                    }
                    break;
            }

        }
    }

    /***
     * Open camera
     */
    private void openCamera() {
        // PhotoUtils returns either a Uri or a File; each is kept in its own field for the
        // REQ_CAMERA branch.
        Object init = PhotoUtils.openCamera(activity,REQ_CAMERA,1);
        if (init instanceof Uri) {
            mCameraUri = (Uri) init;
        }else if (init instanceof File){
            imgFile = (File)init;
        }
    }
}
