/*
 * Shows the signed-in user's profile from AppCache and lets the user replace the avatar or open
 * editors for nickname, age, height and signature. A new avatar comes from the Boxing single-image
 * picker with crop. The cropped file is uploaded to COS, then a change_user_info request carries
 * the returned access URL. Only a zero status writes that URL back to the cached user info.
 * facePath is shared by the picker result, the failure path and the avatar tap, so it always holds
 * the avatar on screen, and the COS client and TransferManager built in onActivityResult must
 * exist before uploadImage runs.
 */
package com.sylatro.schat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing.utils.ImageCompressor;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;
import app.util.AppCache;
import app.util.AppConfig;
import app.util.ToastUtil;
import app.main.net.HttpCallback;
import app.main.net.HttpClient;
import com.core.util.cos.CosServiceFactory;
import app.widget.dialog.LoadingDialog;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.JsonObject;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.HttpBase;
import com.sylatro.bean.UserInfoBean;
import com.sylatro.schat.R;
import com.sylatro.schat.base.BaseActivity;
import com.sylatro.schat.view.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PersonalInfoActivity extends BaseActivity {
    public static final String TAG = PersonalInfoActivity.class.getSimpleName();

    public Toolbar taToolbar;
    public TextView tvTitle;
    public TextView tvId;
    public TextView tvSex;
    public TextView tvAge;
    public TextView tvHeight;
    public TextView tvNickName;
    public CircleImageView ciFace;
    public TextView tvSignature;

    /**
     * Loaded from AppCache in initData and reloaded after edits and a saved avatar; every
     * getInfo() read assumes it is set.
     */
    public UserInfoBean userInfo = null;
    /**
     * The avatar currently shown: the saved headpic, or the local path of a freshly picked image
     * until a failure puts the saved one back.
     */
    public String facePath;
    /**
     * Null when no dialog is held; showLoadingDialog reuses a non-null instance and
     * dismissLoadingDialog drops it.
     */
    public LoadingDialog loadingDialog;

    public CosXmlService cosService;// 获取cos操作对象
    public TransferManager transferManager;
    public COSXMLUploadTask uploadTask;
    /**
     * Prefix for the object key built in uploadImage; when empty, the key is just the local file
     * name.
     */
    public String cosFolder = "album";//cos存储的文件夹名称
    public String localPath;

    /**
     * Only message 1 is handled. It reloads facePath into ciFace, reading the field when the
     * message runs, so the value set before sending is what appears. Posting through the main
     * looper keeps the Glide load on the UI thread whichever thread sends the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Glide.with(getApplication()).load(facePath).placeholder(R.drawable.default_face).into(ciFace);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes the next showLoadingDialog create a fresh dialog.
            loadingDialog = null;
        }
    }

    /**
     * After a failed upload or change nothing was saved: the saved avatar comes back, through the
     * main looper, and the failure is shown.
     */
    private void showSavedAvatar() {
        // Also resets facePath, so a later tap on the avatar opens the saved picture rather than
        // the failed local one.
        facePath = userInfo.getInfo().getHeadpic();
        mHandler.sendEmptyMessage(1);
        ToastUtil.showToast(getString(R.string.net_error));
    }

    public final void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            // Only a newly created dialog gets the color; a reused one keeps its settings.
            loadingDialog.setColor(getResources().getColor(R.color.blackCC));
        }
        loadingDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and editors return here without touching the screen.
        if (resultCode != RESULT_OK) return;
        ArrayList<BaseMedia> medias = Boxing.getResult(data);
        switch (requestCode) {
            // Request code from onClickChooseImage; the picker runs in single-image mode, so the
            // first entry is the cropped file.
            case 1024:
                facePath = medias.get(0).getPath();
                //创建CosXmlService对象
                cosService = CosServiceFactory.create(this, userInfo.getCosRegion(), AppConfig.secretId, AppConfig.secretKey, true);
                //初始化 TransferConfig，这里使用默认配置，如果需要定制，请参考 SDK 接口文档
                TransferConfig transferConfig = new TransferConfig.Builder().build();
                //初始化 TransferManager
                transferManager = new TransferManager(cosService, transferConfig);
                // The client and manager above must be assigned first, since uploadImage reads
                // transferManager.
                uploadImage(facePath);
                // Shows the local file at once while the upload runs; a failed upload or save
                // swaps back to the saved avatar.
                Glide.with(getApplication()).load(facePath).placeholder(R.drawable.default_face).into(ciFace);
                break;
            case 2048:
                List<ImageMedia> images = new ArrayList<>(1);
                final BaseMedia media = medias.get(0);
                if (!(media instanceof ImageMedia)) {
                    return;
                }
                ImageMedia imageMedia = (ImageMedia) media;
                // Only an image that compresses has its EXIF removed and is added to the list;
                // non-image media already ended the handling above.
                if (imageMedia.compress(new ImageCompressor(this))) {
                    imageMedia.removeExif();
                    images.add(imageMedia);
                }
                break;
            // All four profile editors share this code, so any of them refreshes the same fields
            // from the cache; gender and id are not redrawn. A height of 175 shows as "175cm".
            case REQUEST_CODE_EDIT_PROFILE:
                Toast.makeText(this, R.string.set_succeed, Toast.LENGTH_SHORT).show();
                userInfo = AppCache.getUserInfo(getApplication());
                tvNickName.setText(userInfo.getInfo().getNickname());
                tvSignature.setText(userInfo.getInfo().getSignature());
                tvAge.setText(userInfo.getInfo().getAge() + "");
                tvHeight.setText(userInfo.getInfo().getHeight()+ "cm");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initData() {
        userInfo = AppCache.getUserInfo(getApplication());
        tvNickName.setText(userInfo.getInfo().getNickname());
        tvId.setText(userInfo.getInfo().getUid() + "");
        // Gender 1 shows male; every other value, including 0, shows female.
        if (userInfo.getInfo().getGender() == 1){
            tvSex.setText(R.string.male);
        }else {
            tvSex.setText(R.string.female);
        }
        tvAge.setText(userInfo.getInfo().getAge() + "");
        tvHeight.setText(userInfo.getInfo().getHeight() + "cm");
        tvSignature.setText(userInfo.getInfo().getSignature());
        tvTitle.setText(R.string.personal_info);
        taToolbar.setNavigationIcon(R.drawable.turn_back_black);
        taToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts as the saved headpic; a picked image replaces it in onActivityResult.
        facePath = userInfo.getInfo().getHeadpic();
        Glide.with(getApplication()).load(facePath).placeholder(R.drawable.default_face).into(ciFace);
        // Passes facePath at tap time, so after a pick the viewer gets the local file.
        ciFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), BigImageActivity.class);
                intent.putExtra("path", facePath);
                intent.putExtra("type", "one");
                startActivity(intent);
            }
        });
    }

    /**
     * Loads the saved headpic, not facePath, into a PhotoView laid over the content; each call
     * adds one more view.
     */
    public void onClickFace(View view) {
        PhotoView photoView = new PhotoView(this);
        Glide.with(getApplication()).load(userInfo.getInfo().getHeadpic()).into(photoView);
        getDelegate().addContentView(photoView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void onClickEditNickname(View view) {
        Intent intent = new Intent(this, EditNickNameActivity.class);
        // The shared request code lets onActivityResult redraw the profile when the editor returns
        // RESULT_OK.
        startActivityForResult(intent,REQUEST_CODE_EDIT_PROFILE);
    }

    public void onClickAge(View view){
        Intent intent = new Intent(this, AgeActivity.class);
        // The current age is handed to the editor as its starting value.
        intent.putExtra("age", userInfo.getInfo().getAge());
        startActivityForResult(intent,REQUEST_CODE_EDIT_PROFILE);
    }

    public void onClickHeight(View view){
        Intent intent = new Intent(this, HeightActivity.class);
        intent.putExtra("height", userInfo.getInfo().getHeight());
        startActivityForResult(intent,REQUEST_CODE_EDIT_PROFILE);
    }

    public void  onClickSignature(View view){
        Intent intent = new Intent(this, SignatureEditActivity.class);
        startActivityForResult(intent,REQUEST_CODE_EDIT_PROFILE);
    }

    public void onClickChooseImage(View view) {
        String directory = BoxingFileHelper.getCacheDir(this);
        // An empty cache directory leaves nowhere to write the crop, so picking stops with a
        // toast.
        if (TextUtils.isEmpty(directory)) {
            Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }

        // Crop output goes to a file URI named by the current milliseconds; for example, 1000
        // gives "1000.png" in the cache directory.
        final Uri destination = new Uri.Builder()
                .scheme("file")
                .appendPath(directory)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();

        Boxing boxing = Boxing.of(new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).withCropOption(new BoxingCropOption(destination))
                .needCamera(R.drawable.boxing_camera_white).withMediaPlaceHolderRes(R.drawable.add_photo));
        boxing.withIntent(this, BoxingActivity.class);
        // 1024 is the code onActivityResult matches to start the upload.
        boxing.start(this, 1024);
    }

    /**
     * Kept apart from 1024 and 2048 so the result switch can tell the requests apart.
     */
    private static final int REQUEST_CODE_EDIT_PROFILE = 1020;

    /**
     * key is the uploaded image's access URL. It is sent encrypted with type "avatar" and, on
     * status 0, stored as headpic in the cached user info.
     */
    public final void updateAvatar(String key) {
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("type", "avatar");
        jsonParam.addProperty("value", key);
        String encryptParam = BaseApplication.getInstance().encryptParams(jsonParam);
        String encryptedKey = BaseApplication.getInstance().getEncryptedKey();
        HttpClient.post("/appusers/v2/change_user_info", encryptParam, encryptedKey,
                new HttpCallback<HttpBase>() {
                    @Override
                    public void onSuccess(HttpBase result) {
                        // Dismisses without clearing the field, so the next showLoadingDialog
                        // reuses this instance.
                        if (loadingDialog != null) loadingDialog.dismiss();
                        // A non-zero status leaves the cached info unchanged, while the on-screen
                        // avatar stays the picked local file.
                        if (result.getStatus() == 0) {
                            userInfo = AppCache.getUserInfo(getApplication());
                            userInfo.getInfo().setHeadpic(key);
                            AppCache.saveUserInfo(userInfo, getApplication());
                        }
                        // RESULT_OK with room 1024 is set whatever the status, for the activity
                        // that started this one.
                        Intent intent = new Intent();
                        intent.putExtra("room", 1024);
                        setResult(RESULT_OK, intent);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        loadingDialog.dismiss();
                        showSavedAvatar();
                    }
                });
    }

    /**
     * Shows the loading dialog and uploads path to the user's bucket under a time-based key.
     * Success chains into updateAvatar, and failure restores the saved avatar.
     */
    public final void uploadImage(String path) {
        showLoadingDialog();
        localPath = path;
        File file = new File(localPath);
        String string  = file.getName();
        // Keeps the extension from the last dot; with getTime 1000, a file "crop.png" is stored as
        // "album/1000.png".
        String temp = string.substring(string.lastIndexOf("."),string.length());
        Date date = new Date();
        string = date.getTime() + temp;
        String cosPath;
        if (TextUtils.isEmpty(cosFolder)) {
            cosPath = file.getName();
        } else {
            cosPath = cosFolder + File.separator + string;
        }
        // 上传本地文件
        uploadTask =
                transferManager.upload(userInfo.getCosBucket(), cosPath, localPath, null);
        // 设置上传状态回调
        uploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
            }
        });
        // 设置上传进度回调
        uploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });
        // 设置返回结果回调
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The access URL, not the object key, becomes the stored avatar value.
                String url = result.accessUrl;
                updateAvatar(url);
                // Dropped once the upload has completed.
                uploadTask = null;
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // A paused task keeps its reference; a task that failed in any other state is
                // dropped.
                if (uploadTask.getTaskState()!= TransferState.PAUSED) {
                    uploadTask = null;
                }
                dismissLoadingDialog();
                showSavedAvatar();
                // only one of the two exceptions is set for a failure
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
            }
        });

    }
}
