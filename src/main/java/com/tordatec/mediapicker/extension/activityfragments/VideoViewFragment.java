/*
 * Plays one video, taken from the fragment arguments under "currentUri", in a VideoView with a
 * system MediaController, along with back, share, delete and download buttons. The uri is set when
 * views are built, and playback starts on every resume and stops on every stop. The play button
 * switches between pause and start, and shows the top and bottom bars only while paused. Delete
 * removes the video from the shared video collection before leaving. The download button only
 * shows a toast saying local files need no download. When the view is torn down, playback stops
 * and the player listeners are detached.
 */
package com.tordatec.mediapicker.extension.activityfragments;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import com.tordatec.baselibrary.baseviews.BaseFragment_VB;
import com.tordatec.mediapicker.databinding.FragmentVideoViewBinding;

import fileutil.MediaFileUtils;
import share.SystemShare;

public class VideoViewFragment extends BaseFragment_VB<FragmentVideoViewBinding>{

    public Handler handler = new Handler();

    public Uri uri;

    @Override
    public void initListeners() {

        binding.videoIvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                togglePlayback();
            }
        });

        binding.videoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                detachAndPop();
            }
        });

        binding.videoIvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(),"本地文件无需下载",
                        Toast.LENGTH_SHORT).show();
            }
        });
        binding.videoIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shareVideo(uri);
            }
        });
        binding.videoIvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.videoDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deletes through the video collection, not the image one used by the image
                // screens; a null uri skips the delete, but the fragment still leaves.
                if (uri!=null)MediaFileUtils.deleteMedia(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, uri);

                detachAndPop();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

        Bundle bundle = getArguments();
        // Uses the key "currentUri", not the "showUri" key the image screens read. The arguments
        // bundle must be present, or this throws.
        uri = bundle.getParcelable("currentUri");
        initVideoView(uri);
        initVideoListeners();

    }

    public final void initVideoListeners() {
        binding.videoviewView.setOnPreparedListener(new PreparedListener());
        binding.videoviewView.setOnCompletionListener(new CompletionListener());
    }

    public class PreparedListener implements MediaPlayer.OnPreparedListener {
        @Override
        public void onPrepared(MediaPlayer mp) {
        }
    }

    public class CompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // The toast text means "playback finished".
            Toast.makeText(getContext(),"播放完成了",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passing true shows the top and bottom bars, and false hides them; the state icon stays
     * visible either way. togglePlayback passes true when it pauses and false when it starts, so
     * the bars appear only while the video is paused.
     */
    public void toggleControls(boolean isPlaying) {
        if (isPlaying){

            binding.videoBottomLl.setVisibility(View.VISIBLE);
            binding.videoTopLl.setVisibility(View.VISIBLE);
            binding.videoIvState.setVisibility(View.VISIBLE);

        }else {

            binding.videoBottomLl.setVisibility(View.GONE);
            binding.videoTopLl.setVisibility(View.GONE);

            binding.videoIvState.setVisibility(View.VISIBLE);
        }

    }

    public void togglePlayback() {
        if (binding.videoviewView.isPlaying()) {
            binding.videoviewView.pause();
            toggleControls(true);
        } else {
            binding.videoviewView.start();
            toggleControls(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        binding.videoviewView.stopPlayback();
        binding.videoviewRoot.removeAllViews();
        uri = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding.videoviewView.stopPlayback();
        // Detaching the listeners stops the released player from calling back into this fragment's
        // inner classes after its view is gone.
        binding.videoviewView.setOnCompletionListener(null);
        binding.videoviewView.setOnPreparedListener(null);
        uri = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback starts on every resume without a check of the current state, and both the state
        // and play icons are marked selected.
        binding.videoviewView.start();
        binding.videoIvState.setSelected(true);
        binding.videoIvPlay.setSelected(true);
    }

    @Override
    public void onStop() {
        // Playback stops before super.onStop runs, so the player is released while the fragment is
        // still in its started state.
        binding.videoviewView.stopPlayback();
        super.onStop();
    }

    public final void initVideoView(Uri currentUri){
        // A new MediaController is attached before the uri is set. VideoView starts preparing as
        // soon as the uri is set, and playback itself begins in onResume.
        binding.videoviewView.setMediaController(new MediaController(getContext()));
        binding.videoviewView.setVideoURI(currentUri);
    }

    public final void shareVideo(final Uri uri) {
        SystemShare.Builder builder = new SystemShare.Builder(getActivity());
        builder.setMimeType("video/*");
        builder.setUri(uri);
        builder.setTitle("Share Video");
        builder.build().show();
    }
}
