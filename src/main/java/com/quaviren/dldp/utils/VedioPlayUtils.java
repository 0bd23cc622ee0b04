/*
 * Sets up a GSY StandardGSYVideoPlayer with a cover image loaded by Glide, an https URL and
 * handling for orientation and fullscreen. Once the video is prepared, it waits one second,
 * rotates and opens landscape fullscreen. Static fields share the latest player, its
 * OrientationUtils and a played flag between initVedio and releaseVedio, so releaseVedio acts on
 * the player from the most recent initVedio call only.
 */
package com.quaviren.dldp.utils;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * FileName: VedioPlayUtils
 */
public class VedioPlayUtils {
    /**
     * Replaced by each initVedio call. Callbacks read this field when they run, so they use the
     * latest instance.
     */
    private static OrientationUtils orientationUtils;

    /**
     * Set only in onPrepared; releaseVedio releases the player only once it is true.
     */
    private static boolean isPlay;
    private static StandardGSYVideoPlayer mVideoView;

    /**
     *
     * @param url 视频地址，同时用作缩略图
     * @param mVideoView
     * @param activity
     * @param isScreen
     */
    public static void initVedio(String url, StandardGSYVideoPlayer mVideoView, final Activity activity, boolean isScreen){
        // Kept only for releaseVedio; the callbacks below use the parameter.
        VedioPlayUtils.mVideoView = mVideoView;
        // Rotation starts disabled and is turned on or off by the lock listener below.
        orientationUtils = new OrientationUtils(activity, mVideoView);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        mVideoView.getBackButton().setVisibility(View.GONE);
        //增加封面
        ImageView imageView = new ImageView(activity);
        Glide.with(activity).load("" + url).dontAnimate().into(imageView);
        String videoUrl = url;
        if(!videoUrl.contains("https")){
            videoUrl = videoUrl.replace("http","https");
        }

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // The options apply to the player only in build; caching while playing is off and
        // automatic rotation is off.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        isPlay = true;
                        // The delayed task reads the static orientationUtils when it runs, so a
                        // later initVedio call changes which instance it rotates.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (orientationUtils != null) {
                                    orientationUtils.resolveByClick();
                                    mVideoView.startWindowFullscreen(activity, true, true);
                                }
                            }
                        }, 1000);
                    }
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        if (orientationUtils != null) {
                            // Returns the screen to portrait when fullscreen is left.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    // Locking the player turns sensor rotation off, and unlocking turns it back
                    // on.
                    orientationUtils.setEnable(!lock);
                }
            }
        })
                .build(mVideoView);


        // Replaces the player's own fullscreen click so that a tap rotates and goes straight to
        // landscape fullscreen.
        mVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                //直接横屏
                mVideoView.startWindowFullscreen(activity, true, true);
            }
        });
    }

    /**
     *
     * @param url 视频缩略图
     * @param mVideoView
     * @param activity
     * @param isScreen
     */
    public static void initVedio(String url,String videoUrl, StandardGSYVideoPlayer mVideoView, final Activity activity, boolean isScreen){
        // Same setup as the one-URL overload, except that the cover comes from url and the video
        // from videoUrl.
        VedioPlayUtils.mVideoView = mVideoView;
        orientationUtils = new OrientationUtils(activity, mVideoView);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        mVideoView.getBackButton().setVisibility(View.GONE);
        //增加封面
        ImageView imageView = new ImageView(activity);
        Glide.with(activity).load("" + url).dontAnimate().into(imageView);

        // Same https rewrite as above, so every "http" changes when "https" is absent.
        if(!videoUrl.contains("https")){
            videoUrl = videoUrl.replace("http","https");
        }

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        isPlay = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (orientationUtils != null) {
                                    orientationUtils.resolveByClick();
                                    mVideoView.startWindowFullscreen(activity, true, true);
                                }
                            }
                        }, 1000);
                    }
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                }
            }
        })
                .build(mVideoView);


        mVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                //直接横屏
                mVideoView.startWindowFullscreen(activity, true, true);
            }
        });
    }

    /**
     * 销毁vedio释放资源
     */
    public static void releaseVedio(){
        // The player is released only once it has been prepared, but the orientation listener is
        // released in either case.
        if (isPlay) {
            if(mVideoView != null){
                mVideoView.getCurrentPlayer().release();
            }
        }
        if(orientationUtils != null){
            orientationUtils.releaseListener();
        }
    }
}
