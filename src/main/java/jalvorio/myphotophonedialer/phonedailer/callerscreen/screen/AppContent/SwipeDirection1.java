package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

// Which way a row was swiped, and how far.
public enum SwipeDirection1 {
	DIRECTION_FAR_LEFT, DIRECTION_NORMAL_LEFT, DIRECTION_NEUTRAL, DIRECTION_NORMAL_RIGHT, DIRECTION_FAR_RIGHT;

	public boolean isLeft() {
		return this == DIRECTION_FAR_LEFT || this == DIRECTION_NORMAL_LEFT;
	}

	public boolean isRight() {
		return this == DIRECTION_FAR_RIGHT || this == DIRECTION_NORMAL_RIGHT;
	}
}
