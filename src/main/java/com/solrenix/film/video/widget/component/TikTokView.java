/*
 * A video control overlay that shows the cover image, play button, loading, replay and error views
 * according to the player's state, plus a seek bar and a thin bottom bar for progress. The
 * player's ControlWrapper is set by attach and drives the view through onPlayStateChanged and
 * setProgress. The view calls back into the wrapper to toggle play, replay, seek and start or stop
 * progress updates. While a finger is on the progress area, a time row replaces the compact play
 * time and the seek bar grows; isAdType stops the progress area, but not the seek bar, from doing
 * this.
 */
package com.solrenix.film.video.widget.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.playcontrol.OnProgressListener;
import com.solrenix.film.video.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

@SuppressLint("ClickableViewAccessibility")
public class TikTokView extends FrameLayout
        implements IControlComponent, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

    /**
     * Set by attach; click, seek and state handlers dereference it, so it must be attached before
     * the view gets events.
     */
    public ControlWrapper wrapper;

    public final ImageView thumb;
    public final ImageView playBtn;
    public final ProgressBar loading;
    public final LinearLayout replay;
    public final ImageView replayIcon;
    public final LinearLayout error;

    public final SeekBar seekBar;
    public final ProgressBar bottomProgress;
    public final TextView totalTime, currTime, playTime;
    public final LinearLayout timeLayout;

    /**
     * Only the height of the seek bar's existing layout params changes, and reapplying them makes
     * the layout be redone.
     */
    private void setSeekBarHeight(int height) {
        ViewGroup.LayoutParams lp = seekBar.getLayoutParams();
        lp.height = height;
        seekBar.setLayoutParams(lp);
    }

    /**
     * When true, touches on lyt_progress no longer toggle the time row, while touches on the seek
     * bar still do (see onTouch).
     */
    public boolean isAdType;

    public TikTokView(@NonNull Context context) {
        super(context);
        // Inflating with attachToRoot true puts the children inside this view, so the findViewById
        // calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_tiktok, this, true);

        thumb = findViewById(R.id.iv_thumb);
        playBtn = findViewById(R.id.play_btn);
        // A click anywhere on the view toggles play; onTouchEvent turns a tap with no movement
        // into performClick.
        setOnClickListener(view -> wrapper.togglePlay());

        loading = findViewById(R.id.loading);

        replay = findViewById(R.id.lyt_replay);
        replayIcon = findViewById(R.id.iv_replay);
        replayIcon.setOnClickListener(view -> wrapper.replay(true));

        error = findViewById(R.id.lyt_error);
        // The error layout's button and the replay icon both restart playback through
        // replay(true).
        findViewById(R.id.status_btn).setOnClickListener(view -> wrapper.replay(true));

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        bottomProgress = findViewById(R.id.bottom_progress);

        playTime = findViewById(R.id.play_time);
        timeLayout = findViewById(R.id.lyt_time);
        totalTime = findViewById(R.id.total_time);
        currTime = findViewById(R.id.curr_time);

        // Both the progress area and the seek bar report touches to onTouch, which shows the time
        // row while a finger is down.
        findViewById(R.id.lyt_progress).setOnTouchListener(this);
        seekBar.setOnTouchListener(this);

        isAdType = false;
    }

    public void setIsAdType(boolean isAd) {
        this.isAdType = isAd;
    }

    /**
     * Same setup as the one-argument constructor; this form is the one layout inflation uses for
     * XML attributes.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_tiktok, this, true);

        thumb = findViewById(R.id.iv_thumb);
        playBtn = findViewById(R.id.play_btn);
        setOnClickListener(view -> wrapper.togglePlay());

        loading = findViewById(R.id.loading);

        replay = findViewById(R.id.lyt_replay);
        replayIcon = findViewById(R.id.iv_replay);
        replayIcon.setOnClickListener(view -> wrapper.replay(true));

        error = findViewById(R.id.lyt_error);
        findViewById(R.id.status_btn).setOnClickListener(view -> wrapper.replay(true));

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        bottomProgress = findViewById(R.id.bottom_progress);

        playTime = findViewById(R.id.play_time);
        timeLayout = findViewById(R.id.lyt_time);
        totalTime = findViewById(R.id.total_time);
        currTime = findViewById(R.id.curr_time);

        findViewById(R.id.lyt_progress).setOnTouchListener(this);
        seekBar.setOnTouchListener(this);

        isAdType = false;
    }

    /**
     * Same setup again, with a default style attribute passed to FrameLayout.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_tiktok, this, true);

        thumb = findViewById(R.id.iv_thumb);
        playBtn = findViewById(R.id.play_btn);
        setOnClickListener(view -> wrapper.togglePlay());

        loading = findViewById(R.id.loading);

        replay = findViewById(R.id.lyt_replay);
        replayIcon = findViewById(R.id.iv_replay);
        replayIcon.setOnClickListener(view -> wrapper.replay(true));

        error = findViewById(R.id.lyt_error);
        findViewById(R.id.status_btn).setOnClickListener(view -> wrapper.replay(true));

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        bottomProgress = findViewById(R.id.bottom_progress);

        playTime = findViewById(R.id.play_time);
        timeLayout = findViewById(R.id.lyt_time);
        totalTime = findViewById(R.id.total_time);
        currTime = findViewById(R.id.curr_time);

        findViewById(R.id.lyt_progress).setOnTouchListener(this);
        seekBar.setOnTouchListener(this);

        isAdType = false;
    }

    @Override
    public final void attach(ControlWrapper controlWrapper) {
        this.wrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        // All the overlays are hidden first so that each state turns on only what it needs; thumb
        // and playBtn are not reset here and keep their last visibility.
        loading.setVisibility(GONE);
        replay.setVisibility(GONE);
        replayIcon.setVisibility(GONE);
        error.setVisibility(GONE);
        switch (playState) {
            case VideoView.STATE_ERROR:
                error.setVisibility(VISIBLE);
                break;

            case VideoView.STATE_IDLE:
                // Idle shows the cover and zeroes both bars, primary and secondary progress.
                thumb.setVisibility(VISIBLE);
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;

            case VideoView.STATE_PREPARING:
                loading.setVisibility(VISIBLE);
                break;

            case VideoView.STATE_PLAYING:
                thumb.setVisibility(GONE);
                playBtn.setVisibility(GONE);
                // Asks the wrapper to start periodic progress updates, which come back through
                // setProgress.
                wrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                thumb.setVisibility(GONE);
                playBtn.setVisibility(VISIBLE);
                break;

            case VideoView.STATE_PLAYBACK_COMPLETED:
                // On completion the replay views show and the bars go back to zero.
                replay.setVisibility(VISIBLE);
                replayIcon.setVisibility(VISIBLE);
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;

            case VideoView.STATE_BUFFERING:
                loading.setVisibility(VISIBLE);
                // While buffering, progress updates stop; STATE_BUFFERED starts them again.
                wrapper.stopProgress();
                break;
            case VideoView.STATE_BUFFERED:
                wrapper.startProgress();
                break;
        }
    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public final void onPlayerStateChanged(int playerState) {

    }

    public void setOnProgressListener(OnProgressListener listener) {
    }

    /**
     * Where the last ACTION_DOWN landed, truncated to whole pixels, compared on ACTION_UP to
     * detect a tap.
     */
    public int touchX, touchY;

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = (int) ev.getX();
                touchY = (int) ev.getY();
                // Returning true on down is needed to receive the rest of the gesture, including
                // ACTION_UP.
                return true;

            case MotionEvent.ACTION_UP:
                int gridX = (int) ev.getX();
                int gridY = (int) ev.getY();
                int offsetX = Math.abs(gridX - touchX);
                int offsetY = Math.abs(gridY - touchY);
                // Only a release at the same whole-pixel spot counts as a tap, e.g. down at (10.3,
                // 20.8) and up at (10.9, 20.1) both truncate to (10, 20), so performClick runs.
                if (offsetX < 1 && offsetY < 1) {
                    performClick();
                }
                break;
        }
        return false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // By precedence this is (!isAdType && v is lyt_progress) || v is seekBar, so ad mode
        // blocks only the progress area.
        if (!isAdType && R.id.lyt_progress == v.getId() || R.id.seekBar == v.getId()) {
            // A duration below 1 leaves the time row hidden; when wrapper is null this check is
            // skipped and the row still toggles.
            if (wrapper != null && wrapper.getDuration() < 1) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setTimeVisible(true);
                    break;

                case MotionEvent.ACTION_UP:
                    setTimeVisible(false);
                    break;
            }
        }

        // Always returns false, so the seek bar and the container still handle the touch
        // themselves.
        return false;
    }

    /**
     * While a finger is down, the time row replaces playTime and the seek bar grows to 14 dp; on
     * release it shrinks back to 1 dp.
     */
    public final void setTimeVisible(boolean visible) {
        if (visible) {
            timeLayout.setVisibility(VISIBLE);
            playTime.setVisibility(GONE);

            setSeekBarHeight(PlayerUtils.dp2px(getContext(), 14));
        } else {
            timeLayout.setVisibility(GONE);
            playTime.setVisibility(VISIBLE);

            setSeekBarHeight(PlayerUtils.dp2px(getContext(), 1));
        }
    }

    /**
     * True from onStartTrackingTouch to onStopTrackingTouch; setProgress ignores player updates in
     * between so the thumb does not jump back.
     */
    public boolean tracking;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            long duration = wrapper.getDuration();
            // The bar position maps to a time, e.g. duration 60000, progress 250 and max 1000 give
            // 15000; only currTime is updated while dragging.
            long newPosition = duration * progress / this.seekBar.getMax();
            if (currTime != null) {
                currTime.setText(PlayerUtils.stringForTime((int) newPosition));
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        tracking = true;
        // Periodic progress and auto-hide are paused so they don't fight the drag.
        wrapper.stopProgress();
        wrapper.stopFadeOut();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        long duration = wrapper.getDuration();
        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        wrapper.getCurrentPosition();
        // Seeks to the same proportional position as in onProgressChanged, cast to int.
        wrapper.seekTo((int) newPosition);

        wrapper.startProgress();
        wrapper.startFadeOut();
        // Playback resumes after a seek if it was paused.
        if (!wrapper.isPlaying()) {
            wrapper.start();
        }
        tracking = false;
    }

    @Override
    public final void setProgress(int duration, int position) {
        if (tracking) {
            return;
        }
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // The position is scaled through a double, e.g. 30000 of 120000 with max 1000
                // gives 250; the bottom bar gets the same value, so both bars need the same max.
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                bottomProgress.setProgress(pos);
            } else {
                // An unknown or zero duration disables dragging but leaves the last progress
                // shown.
                seekBar.setEnabled(false);
            }

            int percent = wrapper.getBufferedPercentage();
            if (percent >= 95) { // 缓冲达到 95% 即显示为满
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgress.setSecondaryProgress(bottomProgress.getMax());
            } else {
                // percent * 10 fills the bar in proportion when its max is 1000, e.g. 40 gives
                // 400.
                seekBar.setSecondaryProgress(percent * 10);
                bottomProgress.setSecondaryProgress(percent * 10);
            }
        }

        if (playTime != null) {
            if (duration > 0) {
                // playTime shows "position / duration" only when the duration is known; otherwise
                // it keeps its old text.
                playTime.setText(PlayerUtils.stringForTime(position) + " / " + PlayerUtils.stringForTime(duration));
            }
        }

        if (totalTime != null) {
            // totalTime and currTime are updated on every call, even when the duration is 0.
            totalTime.setText(PlayerUtils.stringForTime(duration));
        }

        if (currTime != null) {
            currTime.setText(PlayerUtils.stringForTime(position));
        }
    }
}
