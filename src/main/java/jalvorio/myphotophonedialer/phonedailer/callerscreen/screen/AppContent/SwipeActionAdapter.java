package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

/**
 * The call log's swipe adapter. No screen builds a call log, so only the listener that
 * MainActivity implements is here.
 */
public class SwipeActionAdapter {
	public interface SwipeActionListener {
		boolean hasActions(int position, SwipeDirection direction);

		boolean shouldDismiss(int position, SwipeDirection direction);

		void onSwipe(int[] positionList, SwipeDirection[] directionList);
	}
}
