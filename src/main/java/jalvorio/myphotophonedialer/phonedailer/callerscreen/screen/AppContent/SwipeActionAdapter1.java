/*
 * Sits between a ListView and its real adapter. Counts, items, ids and data observers pass
 * straight through. getView wraps each row in a FrameLayout whose last child is the real row and
 * whose optional first child is a swipe background. setListView installs this object as the list's
 * touch listener, and it must be called before any touch, since direction and onTouch use
 * listView. The fields row, position, downX, swiping and shown track a single gesture and are
 * cleared on release.
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.EnumMap;

/**
 * Wraps the contact list's adapter and shows its rows unchanged, each in a frame of its own. A
 * horizontal drag on a row moves it and shows the background added for that direction behind
 * it; on release the listener gets the row's position and direction, and the row slides away or
 * back.
 */
public class SwipeActionAdapter1 extends BaseAdapter implements View.OnTouchListener {
	private final BaseAdapter adapter;
	private SwipeActionListener listener;
	private boolean dimBackgrounds;
	private ListView listView;
	private final EnumMap<SwipeDirection1, Integer> backgrounds =
			new EnumMap<SwipeDirection1, Integer>(SwipeDirection1.class);
	private FrameLayout row;
	private int position;
	private float downX;
	private boolean swiping;
	/**
	 * The direction whose background currently sits behind the row, so that showBackground
	 * inflates a new one only when the direction changes.
	 */
	private SwipeDirection1 shown;

	public SwipeActionAdapter1(BaseAdapter adapter) {
		this.adapter = adapter;
	}

	public SwipeActionAdapter1 setSwipeActionListener(SwipeActionListener listener) {
		this.listener = listener;
		return this;
	}

	// A background shows at half strength until the drag has gone far enough for an action.
	public SwipeActionAdapter1 setDimBackgrounds(boolean dimBackgrounds) {
		this.dimBackgrounds = dimBackgrounds;
		return this;
	}

	public SwipeActionAdapter1 setListView(ListView listView) {
		this.listView = listView;
		listView.setOnTouchListener(this);
		return this;
	}

	public SwipeActionAdapter1 addBackground(SwipeDirection1 direction, int layout) {
		backgrounds.put(direction, layout);
		return this;
	}

	@Override
	public int getCount() {
		return adapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return adapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return adapter.getItemId(position);
	}

	// The list watches the wrapped adapter itself, so its filtering shows at once.
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		adapter.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		adapter.unregisterDataSetObserver(observer);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FrameLayout frame = (FrameLayout) convertView;
		if (frame == null) {
			frame = new FrameLayout(parent.getContext());
		}
		// The real row is always the frame's last child. A leftover background at index 0 is
		// skipped when the old view is handed to the wrapped adapter for reuse.
		View old = frame.getChildCount() > 0 ? frame.getChildAt(frame.getChildCount() - 1) : null;
		View content = adapter.getView(position, old, frame);
		// When the wrapped adapter returns a different view, everything in the frame is replaced,
		// including any background.
		if (content != old) {
			frame.removeAllViews();
			frame.addView(content);
		}
		return frame;
	}

	// Normal past a quarter of the row's width, far past a half.
	SwipeDirection1 direction(float dx) {
		float width = listView.getWidth();
		// With a list 800 wide, dx -250 is past 200 but under 400, giving NORMAL_LEFT; dx 450
		// gives FAR_RIGHT; dx 150 gives NEUTRAL.
		if (Math.abs(dx) < width / 4)
			return SwipeDirection1.DIRECTION_NEUTRAL;
		boolean far = Math.abs(dx) >= width / 2;
		if (dx < 0)
			return far ? SwipeDirection1.DIRECTION_FAR_LEFT : SwipeDirection1.DIRECTION_NORMAL_LEFT;
		return far ? SwipeDirection1.DIRECTION_FAR_RIGHT : SwipeDirection1.DIRECTION_NORMAL_RIGHT;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			swiping = false;
			// getChildAt counts only the visible children, so the list position is shifted by the
			// first visible position.
			position = listView.pointToPosition((int) event.getX(), (int) event.getY());
			row = position == ListView.INVALID_POSITION ? null
					: (FrameLayout) listView.getChildAt(position - listView.getFirstVisiblePosition());
			// Returning false leaves the down event to the list, so taps and scrolls keep working
			// until a swipe starts.
			return false;
		case MotionEvent.ACTION_MOVE:
			if (row == null)
				return false;
			float dx = event.getX() - downX;
			// Once the horizontal drag passes the touch slop, the gesture becomes a swipe. A
			// synthetic cancel then makes the list drop its own press or scroll handling.
			if (!swiping && Math.abs(dx) > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
				swiping = true;
				MotionEvent cancel = MotionEvent.obtain(event);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				listView.onTouchEvent(cancel);
				cancel.recycle();
			}
			if (swiping) {
				content().setTranslationX(dx);
				showBackground(direction(dx), dx);
			}
			// Moves are consumed only while swiping, so vertical scrolling stays with the list.
			return swiping;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!swiping) {
				row = null;
				return false;
			}
			SwipeDirection1 direction = direction(event.getX() - downX);
			boolean dismiss = false;
			// Only a real lift calls the listener; a cancelled gesture just slides the row back.
			// hasActions1 decides whether shouldDismiss1 and onSwipe1 are called at all.
			if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null
					&& listener.hasActions1(position, direction)) {
				dismiss = listener.shouldDismiss1(position, direction);
				listener.onSwipe1(new int[] { position }, new SwipeDirection1[] { direction });
			}
			final View content = content();
			final FrameLayout frame = row;
			// A dismissed row slides a full row width out on the side it was dragged toward; any
			// other row returns to 0. The end action resets the translation and drops the
			// background, leaving the frame with one child.
			content.animate().translationX(dismiss ? Math.signum(content.getTranslationX()) * frame.getWidth() : 0)
					.withEndAction(new Runnable() {
						@Override
						public void run() {
							content.setTranslationX(0);
							if (frame.getChildCount() > 1)
								frame.removeViewAt(0);
						}
					});
			// State is cleared at once, not in the end action, so a new gesture can begin while
			// the animation runs.
			swiping = false;
			shown = null;
			row = null;
			return true;
		}
		return false;
	}

	private View content() {
		// Valid only while row is set, which is from a down on a row until release.
		return row.getChildAt(row.getChildCount() - 1);
	}

	// Puts the background for the direction, or for a short drag its side's normal one, behind the row.
	private void showBackground(SwipeDirection1 direction, float dx) {
		SwipeDirection1 side = direction != SwipeDirection1.DIRECTION_NEUTRAL ? direction
				: dx < 0 ? SwipeDirection1.DIRECTION_NORMAL_LEFT : SwipeDirection1.DIRECTION_NORMAL_RIGHT;
		if (side != shown) {
			// The background is removed only when there are two children, so the row itself is
			// never removed. Index 0 keeps the background under the row, so content() still finds
			// the row last.
			if (row.getChildCount() > 1)
				row.removeViewAt(0);
			Integer layout = backgrounds.get(side);
			// With no layout registered for that side, no background is added.
			if (layout != null)
				row.addView(LayoutInflater.from(row.getContext()).inflate(layout, row, false), 0);
			shown = side;
		}
		if (row.getChildCount() > 1)
			row.getChildAt(0).setAlpha(dimBackgrounds && direction == SwipeDirection1.DIRECTION_NEUTRAL ? 0.5f : 1f);
	}

	public interface SwipeActionListener {
		boolean hasActions1(int position, SwipeDirection1 direction);

		boolean shouldDismiss1(int position, SwipeDirection1 direction);

		void onSwipe1(int[] positionList, SwipeDirection1[] directionList);
	}
}
