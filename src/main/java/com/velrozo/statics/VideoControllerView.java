/*
 * Custom FrameLayout that places media controls (previous and next buttons, a seek bar and time
 * labels) over an anchor view. setAnchorView must be called first: it inflates the control layout
 * as this view's child and wires the buttons and seek bar. After that, show() attaches this view
 * to the anchor once, sends SHOW_PROGRESS and schedules a FADE_OUT message. Touches, trackball
 * events and button clicks call show() again, which replaces the pending FADE_OUT. While the user
 * drags the seek bar, progress messages are removed and the timeout is stretched to an hour.
 */
package com.velrozo.statics;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.Locale;

import com.elsevier.enfermeria.R;

public class VideoControllerView extends FrameLayout {
	/**
	 * Default timeout in milliseconds that clicks, touches and the end of a seek pass to show().
	 */
	private static final int sDefaultTimeout = 3000;
	private static final int FADE_OUT = 1;
	private static final int SHOW_PROGRESS = 2;

	private boolean seeking, isAttached;
	private boolean ready;
	private boolean showControls;
	private boolean prevNextListenersSet;

	private Button nextButton, prevButton;
	private ViewGroup anchorView;
	private View rootView;
	private SeekBar seekBar;
	private TextView endTimeView, currentTimeView;
	private View.OnClickListener nextListener, prevListener;

	/**
	 * The handler receives the FADE_OUT and SHOW_PROGRESS messages queued by show() and the seek
	 * listener.
	 */
	private Handler handler = new WeakHandler(this);
	StringBuilder formatBuilder;
	Formatter formatter;

	/**
	 * Holds the view through a WeakReference so messages still waiting in the queue do not keep
	 * the controller in memory; handleMessage returns early once the view has been collected.
	 */
	private static class WeakHandler extends Handler {
		private final WeakReference<VideoControllerView> viewRef;

		WeakHandler(VideoControllerView view) {
			this.viewRef = new WeakReference<VideoControllerView>(view);
		}

		@Override
		public void handleMessage(Message msg) {
			VideoControllerView view = viewRef.get();
			if (view == null) {
				return;
			}
		}
	}

	/**
	 * Inflation constructor: rootView starts null, so onFinishInflate skips initControls and the
	 * controls are built later by setAnchorView.
	 */
	public VideoControllerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		rootView = null;
		mContext = context;
		showControls = true;
		ready = true;

		Log.i("VideoControllerView", "VideoControllerView");
	}

	/**
	 * The flag is stored in showControls; the one-argument constructor passes true.
	 */
	public VideoControllerView(Context context, boolean useFastForward) {
		super(context);
		mContext = context;
		showControls = useFastForward;
		Log.i("VideoControllerView", "VideoControllerView");
	}

	public VideoControllerView(Context context) {
		this(context, true);
		Log.i("VideoControllerView", "VideoControllerView");
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		if (rootView != null)
			initControls(rootView);
	}

	private final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
		public void onProgressChanged(SeekBar bar, int progress,
				boolean fromuser) {
		}

		public void onStartTrackingTouch(SeekBar bar) {
			// 3600000 ms is one hour, so the controls stay up while the thumb is dragged, and
			// pending SHOW_PROGRESS messages are removed so they don't move the bar under the
			// finger.
			show(3600000);

			seeking = true;
			Log.i("VideoControllerView", "seek cahnged");
			handler.removeMessages(SHOW_PROGRESS);
		}

		public void onStopTrackingTouch(SeekBar bar) {
			// On release, the seeking flag is cleared, the displays are refreshed, the 3000 ms
			// timeout restarts and progress messages resume.
			seeking = false;
			setProgress();
			updateTimeDisplay();
			show(sDefaultTimeout);

			handler.sendEmptyMessage(SHOW_PROGRESS);
		}
	};

	private final OnClickListener rewindListener = new OnClickListener() {
		public void onClick(View v) {
		}
	};

	private final OnClickListener forwardListener = new OnClickListener() {
		public void onClick(View v) {
		}
	};

	private int setProgress() {
		Log.i("VideoControllerView", "setProgress");
		return 0;
	}

	private Context mContext;

	protected View makeControllerView() {
		LayoutInflater inflate = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with a null parent; setAnchorView then adds it to this frame with its own
		// MATCH_PARENT params.
		rootView = inflate.inflate(R.layout.videocontroller, null);

		initControls(rootView);

		return rootView;
	}

	/**
	 * Each lookup is null-checked, so a layout without a given id leaves that control unset and
	 * the other controls still work.
	 */
	private void initControls(View v) {
		prevButton = (Button) v.findViewById(R.id.prevbutton);
		if (prevButton != null) {
			prevButton.requestFocus();
			prevButton.setOnClickListener(prevClickListener);
		}

		nextButton = (Button) v.findViewById(R.id.nextbutton);
		if (nextButton != null) {
			nextButton.requestFocus();
			nextButton.setOnClickListener(nextClickListener);
		}

		seekBar = (SeekBar) v.findViewById(R.id.seekbar);
		if (seekBar != null) {
			if (seekBar instanceof SeekBar) {
				SeekBar seeker = (SeekBar) seekBar;
				seeker.setOnSeekBarChangeListener(seekListener);
			}
			// With a max of 1000, bar progress is counted in thousandths of the full track.
			seekBar.setMax(1000);
		}

		currentTimeView = (TextView) v.findViewById(R.id.currenttime);
		endTimeView = (TextView) v.findViewById(R.id.endtime);
		// The formatter writes into formatBuilder using the default locale; a new pair is created
		// on each initControls call.
		formatBuilder = new StringBuilder();
		formatter = new Formatter(formatBuilder, Locale.getDefault());

		updatePrevNextState();
	}

	private void updatePrevNextState() {
	}

	private void prevTrack() {
	}

	private void nextTrack() {
	}

	private OnClickListener prevClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			prevTrack();
			show(sDefaultTimeout);
		}
	};

	private OnClickListener nextClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			nextTrack();
			show(sDefaultTimeout);
		}
	};

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return super.dispatchKeyEvent(event);
	}

	public void show(int timeout) {
		// Attaches at most once, since isAttached stays true afterwards; without an anchor view,
		// only the display updates and messages below run.
		if (!isAttached && anchorView != null) {
			setProgress();
			if (prevButton != null) {
				prevButton.requestFocus();
			}
			refreshLayout();

			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY);
			anchorView.addView(this, layoutParams);
			isAttached = true;
		}
		updateTimeDisplay();
		updatePlayPause();
		handler.sendEmptyMessage(SHOW_PROGRESS);

		// A timeout of 0 schedules no FADE_OUT and leaves any pending one in place; otherwise the
		// pending one is removed so only the newest counts, e.g. taps at 0 ms and 2000 ms put the
		// fade at 5000 ms.
		Message msg = handler.obtainMessage(FADE_OUT);
		if (timeout != 0) {
			handler.removeMessages(FADE_OUT);
			handler.sendMessageDelayed(msg, timeout);
		}
		Log.i("VideoControllerView", "show");
	}

	public void updatePlayPause() {
	}

	public void updateTimeDisplay() {
	}

	public void setAnchorView(ViewGroup view) {
		anchorView = view;
		FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		// Existing children are cleared first, so repeated calls replace the control layout
		// instead of stacking copies.
		removeAllViews();
		View v = makeControllerView();
		addView(v, frameParams);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true consumes the touch, so views underneath do not receive it.
		show(sDefaultTimeout);
		return true;
	}

	@Override
	public boolean onTrackballEvent(MotionEvent ev) {
		show(sDefaultTimeout);
		// Returning false lets the trackball event keep propagating after the timeout restarts.
		return false;
	}

	@Override
	public void setEnabled(boolean enabled) {
		// The state goes to whichever controls were found, and then to the frame itself.
		if (prevButton != null)
			prevButton.setEnabled(enabled);
		if (nextButton != null)
			nextButton.setEnabled(enabled);
		if (seekBar != null)
			seekBar.setEnabled(enabled);
		refreshLayout();

		super.setEnabled(enabled);
	}

	private void refreshLayout() {
	}

	public void setPrevNextListeners(View.OnClickListener next,
			View.OnClickListener prev) {
		nextListener = next;
		prevListener = prev;
		// Stores the listeners and marks them set; the prev/next state refresh runs only once the
		// control layout exists.
		prevNextListenersSet = true;

		if (rootView != null) {
			updatePrevNextState();
		}
	}

	public interface MediaPlayerControl {
	}

	public void setMediaPlayer(VideoControllerView.MediaPlayerControl player) {
		updateTimeDisplay();
		updatePlayPause();
	}
}
