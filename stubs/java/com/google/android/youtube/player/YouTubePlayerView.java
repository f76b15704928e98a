// Stand-in for the YouTube Android Player API (not served by any registry reachable here).
// It plays nothing: it keeps the loaded video id and the full-screen state, shows them as text,
// and calls the listeners as the real player does (initialisation reported later on the main
// thread, the full-screen listener on each change).
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final TextView screen;
    private final Player player = new Player();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubePlayerView.this, player, false);
            }
        });
    }

    public String getVideoId() {
        return player.videoId;
    }

    public boolean isFullscreen() {
        return player.fullscreen;
    }

    private class Player implements YouTubePlayer {
        String videoId;
        boolean fullscreen;
        OnFullscreenListener fullscreenListener;

        @Override
        public void loadVideo(String id) {
            videoId = id;
            show();
        }

        @Override
        public void setFullscreen(boolean value) {
            if (fullscreen == value) {
                return;
            }
            fullscreen = value;
            show();
            if (fullscreenListener != null) {
                fullscreenListener.onFullscreen(value);
            }
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            fullscreenListener = listener;
        }

        private void show() {
            screen.setText("Playing " + videoId + (fullscreen ? " (full screen)" : ""));
        }
    }
}
