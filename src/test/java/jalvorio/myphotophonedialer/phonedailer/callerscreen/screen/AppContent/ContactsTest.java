/*
 * Robolectric tests of MainActivity's contacts tab: names sorted under one header per letter, the
 * side bar jumping to a letter, the search box filtering the list, taps opening a contact, and
 * swipes starting a message or a call. Each test seeds contacts in setUp, opens the tab through
 * open(), and reads the list back through rows().
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import static jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent.TestPhone.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.R;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
	MainActivity activity;

	@Before
	public void setUp() {
		phone();
		// Names are inserted out of order and in mixed case. Dave shares Dan's number, and three
		// Eve rows use two numbers, so the expected list shows one Dan and one Eve.
		contact("bella", "5550002", false);
		contact("anna", "5550001", false);
		contact("Bob", "5550003", false);
		contact("Dan", "5550004", false);
		contact("Dave", "5550004", false);
		contact("Eve", "5550006", false);
		contact("Eve", "5550007", false);
		contact("Eve", "5550006", false);
	}

	MainActivity open() {
		activity = start();
		activity.findViewById(R.id.contactTab).performClick();
		// Runs the work posted by the tab click so the list is filled before a test reads it.
		idle();
		return activity;
	}

	/**
	 * Headers are wrapped in brackets and entries are joined by spaces, e.g. a header A then anna
	 * gives "[A] anna".
	 */
	static String rows(MainActivity activity) {
		StringBuilder rows = new StringBuilder();
		for (SelectUser user : activity.contactList) {
			rows.append(user.header ? "[" + user.getName() + "]" : user.getName()).append(' ');
		}
		return rows.toString().trim();
	}

	@Test
	public void theListHasAHeaderPerLetterAndEachContactOnce() {
		open();
		assertEquals("[A] anna [B] bella Bob [D] Dan [E] Eve", rows(activity));
		// Every expected name is one word, so the word count equals the number of entries, headers
		// included, that the ListView must show.
		assertEquals(rows(activity).split(" ").length, activity.listView.getCount());
	}

	@Test
	public void theSideBarMovesTheListToTheLetter() {
		// Thirty more contacts, Zo10 to Zo39, make the list longer, so jumping to E can move the
		// first visible row.
		for (int i = 10; i < 40; i++) {
			contact("Zo" + i, "55511" + i, false);
		}
		open();
		SideBar bar = activity.sideBar;
		// The touch lands at 4.5/26 of the bar's height, the middle of the fifth of 26 bands (A is
		// band 0, E is band 4), which the test expects to select E.
		touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2, bar.getHeight() * 4.5f / 26);
		idle();
		assertEquals("E", activity.sectionLetter.getText().toString());
		assertEquals(View.VISIBLE, activity.sectionLetter.getVisibility());
		assertEquals(activity.adapter.getPositionForSection('E'), activity.listView.getFirstVisiblePosition());
		// No contact starts with Q, so the adapter reports -1 for that section.
		assertEquals(-1, activity.adapter.getPositionForSection('Q'));
	}

	@Test
	public void searchFiltersByNameAndATapOpensTheContact() {
		open();
		// "BEL" is expected to match "bella" regardless of case, leaving that single row at
		// position 0.
		activity.editText1.setText("BEL");
		assertEquals("bella", rows(activity));
		activity.listView.performItemClick(null, 0, 0);
		Intent view = started();
		assertEquals(ViewContactActivity.class.getName(), view.getComponent().getClassName());
		ViewContactActivity shown = Robolectric.buildActivity(ViewContactActivity.class, view).setup().get();
		assertEquals("bella", ((TextView) shown.findViewById(R.id.name)).getText().toString());
		assertEquals("5550002", ((TextView) shown.findViewById(R.id.number)).getText().toString());
		// With the filter cleared, position 0 is the "[A]" header again, and tapping a header must
		// start nothing.
		activity.editText1.setText("");
		activity.listView.performItemClick(null, 0, 0);
		assertNull(started());
	}

	@Test
	public void swipingFarLeftMessagesFarRightCallsAndANormalSwipeNeither() {
		open();
		ListView list = activity.listView;
		float width = list.getWidth();
		// Row 1 is anna (row 0 is the A header). A swipe from 90% to 10% of the width must open an
		// SMS to her number, and row 3 (bella) swiped rightwards must call her. A 30% swipe from
		// 0.9 to 0.6 must do neither.
		swipe(list, 1, width * 0.9f, width * 0.1f);
		Intent sms = started();
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("5550001", sms.getStringExtra("address"));
		swipe(list, 3, width * 0.1f, width * 0.9f);
		assertEquals("tel:5550002", started().getDataString());
		swipe(list, 3, width * 0.9f, width * 0.6f);
		assertNull(started());
	}

	static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		// The event goes back to MotionEvent's pool once dispatched.
		event.recycle();
	}

	static void swipe(ListView list, int position, float fromX, float toX) {
		// getChildAt counts only the rows on screen, so the list position is shifted by the first
		// visible position.
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		float y = row.getTop() + row.getHeight() / 2f;
		touch(list, MotionEvent.ACTION_DOWN, fromX, y);
		// A midway MOVE gives the list an intermediate point before the end of the gesture.
		touch(list, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y);
		touch(list, MotionEvent.ACTION_MOVE, toX, y);
		touch(list, MotionEvent.ACTION_UP, toX, y);
		idle();
	}
}
