/*
 * Reuses the photo grid but takes its pictures from the bundled assets folder "set". Because
 * choosing always returns true, a tap replaces the current theme's background even when
 * Util.changeBackground is not set.
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent.gallery.PhotoDisplayActivity;

// The nine bundled backgrounds (assets/set); a tapped one becomes the saved theme's background.
public class DefaultBackground extends PhotoDisplayActivity {
	@Override
	protected void listPictures() {
		try {
			// If the assets cannot be listed, the grid simply stays empty.
			pictures.addAll(Arrays.asList(getAssets().list("set")));
		} catch (IOException e) {
		}
	}

	@Override
	protected InputStream open(int position) throws IOException {
		return getAssets().open("set/" + pictures.get(position));
	}

	@Override
	protected boolean choosing() {
		return true;
	}
}
