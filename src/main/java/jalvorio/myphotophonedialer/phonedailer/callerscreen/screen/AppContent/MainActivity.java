/*
 * Runs the app's main screen: a dialer with two keypads, a contact list, a favourites grid and a
 * settings panel, of which onClick shows one at a time. onCreate has to run its steps in order: it
 * loads preferences, sets context, writes the background files with storeBackgrounds and calls
 * findViews. Only then does it call the static checkTheme, which styles the static view fields for
 * the saved theme (0 to 5 the btn keypad, 6 to 8 the photo keys through setKeyImages). Key presses
 * reach buttonClickEvent, which appends to a number field and copies it into the search view,
 * whose listener filters the suggestion list. Contacts load in a LoadContact background task that
 * builds the indexed list, the suggestions and the swipe adapter, whose callbacks message or call
 * the swiped row; settings live in default SharedPreferences and reach other screens through
 * static fields of Util.
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent.gallery.PhotoDisplayActivity;
import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent.media.MediaGalleryController;
import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.R;

/**
 * Main screen with dialer, contacts, favourites and settings panels. Many view fields are static
 * so the static checkTheme and setKeyImages can restyle them. Those methods therefore need
 * findViews to have run on a live instance first.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener,
		SwipeActionAdapter.SwipeActionListener, SwipeActionAdapter1.SwipeActionListener,
		View.OnLongClickListener {
	/**
	 * Set to this activity in onCreate before checkTheme runs. checkTheme is static and uses this
	 * for resources and for the package name in every file path it builds.
	 */
	static Context context;
	public Vector<DialingClass> callLog = new Vector<DialingClass>();
	/**
	 * Advanced by the Contacts and Settings tab clicks in onClick and reset to 0 when it reaches
	 * 3, so it cycles through 0, 1 and 2.
	 */
	int counter = 0;
	LinearLayout LinearLayout02;
	/**
	 * Root layout whose background checkTheme replaces. Themes 0, 1, 2, 4, 6, 7 and 8 use a
	 * decoded JPEG from the Background folder, and themes 3 and 5 use a drawable resource.
	 */
	static LinearLayout AllThemeBackground;
	LinearLayout dialer, dialerTab, contactTab, setting, delete,
			favriteTab, settingTAb, settingThe;
	static LinearLayout speedDialer;
	FrameLayout favrite, contact;
	public static int selectedIndex;
	FrameLayout btnZero, btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine;
	TextView speedDialerText;
	ImageView contactShow;
	ImageView dialerShow, favriteShow, settingShow;
	/**
	 * Labels for a spinner adapter. The order of soundNames defines the sound_set index, 0 to 5.
	 */
	String[] logTypes = { "Alllogs", "Misscall", "Incommingcall", "OutgpoingCall" };
	String[] soundNames = { "Sound1", "Sound2", "Sound3", "Sound4", "Sound5", "Sound6" };
	/**
	 * checkTheme shows blanckBaground and hides simpleTheme for themes 0 to 5, and does the
	 * reverse for themes 6 to 8. After a call with any theme from 0 to 8, exactly one of the two
	 * is visible.
	 */
	static LinearLayout blanckBaground, simpleTheme;
	private int _yDelta;
	private int _xDelta;
	TextView rateUs, general, moreForDevloper;
	LinearLayout ratenow, moreappfromus;
	/**
	 * edtPhoneNo collects characters from the btn keys and edtPhoneNo1 from the img_ keys.
	 * buttonClickEvent keeps them apart, and each has its own call, add-contact and delete case,
	 * but both write into the same search view.
	 */
	static TextView edtPhoneNo, edtPhoneNo1;
	/**
	 * Info label that every key press and delete case in buttonClickEvent clears.
	 */
	TextView lblinfo;
	/**
	 * Text box assigned in onCreate whose changes filter the contact list by name through
	 * filterTextWatcher.
	 */
	EditText editText1;
	Uri contactsUri;
	ContentResolver resolver;
	/**
	 * Tag under which ServiceToggleListener shows PermissionDialog and under which
	 * clearOldDialogFragment looks up the previous dialog.
	 */
	private static final String permissionDialogTAG = "permissionDialog";
	/**
	 * phones is opened in onCreate over every phone row, sorted by upper-cased name.
	 * LoadContact.doInBackground reads it once and closes it.
	 */
	Cursor phones, email;
	/**
	 * Contact list adapter over contactList, created in LoadContact.onPostExecute. It stays null
	 * until the background load finishes, which FilterTextWatcher checks before filtering.
	 */
	SelectUserAdapter adapter;
	/**
	 * Suggestion adapter built from getSuggestions in onPostExecute. It is null until then, so
	 * onQueryTextChange checks it before filtering by the typed number.
	 */
	SelectUserAdapter1 suggestionAdapter;
	List<SelectUser> temp;
	ArrayList<SelectUser> selectUsers;
	/**
	 * Contacts with a header row before each first letter, from getIndexedContacts. onPostExecute
	 * also stores this same vector in Util.contactList. onSwipe1 and the contact click listener
	 * index into it by list position.
	 */
	Vector<SelectUser> contactList;
	/**
	 * onSwipe reads the header flag and the number at each swiped position from this list.
	 */
	Vector<DialingClass> callLogList;
	ListView listView;
	/**
	 * Holds the last letter touched on the side bar.
	 */
	String data;
	SideBar sideBar;
	TextView sectionLetter;
	ImageView imageView3;
	SearchView search;
	/**
	 * Suggestion list (layout id log). It starts hidden while the number is empty,
	 * onQueryTextChange shows it, and tapping a row calls that row's number.
	 */
	ListView suggestionList;
	/**
	 * Search view that mirrors the typed number. Its query listener drives the suggestion filter.
	 */
	SearchView editsearch;
	/**
	 * In-memory copies of the preferences sound, shorcutEffect and ServiceOnOff. Each toggle
	 * listener writes the preference and the field together, so the field holds the last value
	 * this activity committed.
	 */
	boolean soundEffect, shorcutEffect, ServiceOnOffEffect;
	/**
	 * buttonClickEvent replaces this player on each press with one for the chosen sound. It starts
	 * the player only while soundEffect is on.
	 */
	MediaPlayer mediaPlayer;
	ToggleButton sound, shorcut, ServiceOnOff;
	/**
	 * Static so that checkTheme can give them a selector drawable per theme.
	 */
	static ImageView erase, addContact;
	static ImageView addFavrite;
	/**
	 * Attached to editText1 in onPostCreate. It filters the contact adapter by name.
	 */
	private TextWatcher filterTextWatcher = new FilterTextWatcher();
	/**
	 * Static so the static checkTheme can read the theme. It is assigned in onCreate, so calling
	 * checkTheme before any MainActivity has been created throws NullPointerException.
	 */
	static SharedPreferences mSharedPreference;
	/**
	 * One editor shared by all listeners. Each put is followed by commit, which writes to storage
	 * synchronously on the calling thread.
	 */
	SharedPreferences.Editor mEditor;
	/**
	 * Decoded by checkTheme only for themes 6 to 8. Its pixel size becomes the width and height of
	 * every photo key, and each key's setMask receives it.
	 */
	static Bitmap mask;
	DisplayMetrics om;
	LinearLayout defaultbackgroumd, opacity;
	/**
	 * Starred contacts from getFavoriteList, shared with the grid adapter.
	 * FavoriteItemClickListener uses a grid position as an index into this list.
	 */
	ArrayList<favriteAdd> favourites = new ArrayList<favriteAdd>();
	/**
	 * Lookup tables from swipe direction ordinal to action code. The two getters below build them
	 * lazily, and they are kept for the life of the process.
	 */
	private static int[] swipeDirectionOrdinals;
	private static int[] searchSwipeDirectionOrdinals;
	MediaGalleryController galleryController;
	/**
	 * Themes 0 to 5 style call and themes 6 to 8 style call1. buttonClickEvent dials edtPhoneNo
	 * for btnCall and edtPhoneNo1 for btnCallT.
	 */
	static ImageView call, call1;
	/**
	 * Backgrounds of the btn keys. Each of themes 0 to 5 gives all twelve the same selector
	 * drawable.
	 */
	static ImageView imgOne, imgHash, imgStar, imgZero, imgNinght, imgTwo, imgThree,
			imgFour, imgFive, imgSix, imgSeven, imgEight;
	/**
	 * Theme number from the theme preference, default 5. checkTheme handles 0 to 8, and any other
	 * value leaves every view as it was.
	 */
	static int themeNo;
	/**
	 * Contacts without duplicates. LoadContact.doInBackground fills it on a worker thread, and
	 * onPostExecute reads it on the UI thread afterwards. Vector synchronizes each single call on
	 * it.
	 */
	protected Vector<SelectUser> selectUser = new Vector<SelectUser>();
	TextView selectTheam, keySound, changeBackground, selectSound,
			defaultBackfround, keybordTheme, createShortcut, addFloatingButton,
			changeOpacity;
	/**
	 * Per-key file paths under external storage for the current photo theme. checkTheme sets them
	 * only for themes 6 to 8, and setKeyImages decodes from them.
	 */
	static String zeroImagePath, oneImagePath, twoImagePath, threeImagePath,
			fourImagePath, fiveImagePath, sixImagePath, sevenImagePath,
			eightImagePath, ninghImagePath,hashImagePath,starImagePath;
	/**
	 * File objects for the same paths. setKeyImages calls exists on each, so all twelve must be
	 * set before it runs.
	 */
	static File zeroImageFile, oneImageFile, twoImageFile, threeImageFile,
			fourImageFile, fiveImageFile, sixImageFile, sevenImageFile,
			eightImageFile, nineImageFile,hashImageFile,starImageFile;
	/**
	 * keyPhoto holds the most recently decoded saved photo and is overwritten for each key.
	 * keyPlaceholder is the per-theme image for keys without a saved photo.
	 */
	static Bitmap keyPhoto,keyPlaceholder;
	/**
	 * Labels of the btn keys. checkTheme sets their text colour per theme: white for 0, 1, 2 and
	 * 4, black for 5, and a separate colour per label for 3.
	 */
	static TextView txtOne, txtTwo, txtThree, txtFour, txtFive, txtSix,
			txtSeven, txtEight, txtninght, txtZero, txtStar, txtHash;
	/**
	 * Labels of the photo keys. findViews sets the typeface of the ten digit labels only, and
	 * checkTheme doesn't recolour any of them.
	 */
	static TextView txt_zero, txt_one, txt_two, txt_three, txt_four, txt_five,
			txt_six, txt_seven, txt_eight, txt_nine, txt_star, txt_hash;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Overlay above the background. Themes other than 3 and 5 give it a translucent black colour
	 * and an alpha of Util.transparentBlackbg / 255. BrightnessSeekListener changes that alpha as
	 * the seek bar moves.
	 */
	static ImageView imageView4;
	/**
	 * These eight labels are shown only by theme 5. Every other branch in checkTheme hides them.
	 */
	static TextView threee, fLabel, sevenn, fi, sixx, eightt, ninght,
			twow;
	/**
	 * Long-pressing btndel clears edtPhoneNo in onLongClick.
	 */
	LinearLayout btndel;
	/**
	 * Photo keys. For themes 6 to 8, checkTheme sizes each key to the mask and calls setMask, and
	 * setKeyImages then gives each key a saved photo or the placeholder.
	 */
	static PanZoomViewDraw zero, one, two, three, four, five, six,
			seven, eight, nine, star, hash;

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public View onCreateView(View parent, String name, Context context,
			AttributeSet attrs) {
		return super.onCreateView(parent, name, context, attrs);
	}

	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {
		return super.onCreateView(name, context, attrs);
	}

	// Maps each swipe direction to the action code used in onSwipe.
	static int[] getSwipeDirectionOrdinals() {
		// Built once and cached in the static field. The codes are far left 2, normal left 1,
		// neutral 5, normal right 3 and far right 4, and onSwipe acts only on 2 (message) and 4
		// (call). Example: a far-right swipe looks up its ordinal here, gets 4 and places a call.
		if (swipeDirectionOrdinals != null)
			return swipeDirectionOrdinals;
		swipeDirectionOrdinals = new int[SwipeDirection.values().length];

		swipeDirectionOrdinals[SwipeDirection.DIRECTION_FAR_LEFT.ordinal()] = 2;
		swipeDirectionOrdinals[SwipeDirection.DIRECTION_FAR_RIGHT.ordinal()] = 4;
		swipeDirectionOrdinals[SwipeDirection.DIRECTION_NEUTRAL.ordinal()] = 5;
		swipeDirectionOrdinals[SwipeDirection.DIRECTION_NORMAL_LEFT.ordinal()] = 1;
		// If the enum has no such constant at run time, the NoSuchFieldError is swallowed and that
		// slot stays 0, which matches no case in onSwipe.
		try {
			swipeDirectionOrdinals[SwipeDirection.DIRECTION_NORMAL_RIGHT
					.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		return swipeDirectionOrdinals;
	}

	// Maps each swipe direction to the action code used in onSwipe1.
	static int[] getSearchSwipeDirectionOrdinals() {
		// Same table for SwipeDirection1, used by onSwipe1 on the contact list. Codes 2 and 4
		// again mean message and call.
		if (searchSwipeDirectionOrdinals != null)
			return searchSwipeDirectionOrdinals;
		searchSwipeDirectionOrdinals = new int[SwipeDirection1.values().length];

		searchSwipeDirectionOrdinals[SwipeDirection1.DIRECTION_FAR_LEFT
				.ordinal()] = 2;
		searchSwipeDirectionOrdinals[SwipeDirection1.DIRECTION_FAR_RIGHT
				.ordinal()] = 4;
		searchSwipeDirectionOrdinals[SwipeDirection1.DIRECTION_NEUTRAL
				.ordinal()] = 5;
		searchSwipeDirectionOrdinals[SwipeDirection1.DIRECTION_NORMAL_LEFT
				.ordinal()] = 1;
		// A missing constant leaves its slot at 0, which onSwipe1 ignores.
		try {
			searchSwipeDirectionOrdinals[SwipeDirection1.DIRECTION_NORMAL_RIGHT
					.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		return searchSwipeDirectionOrdinals;
	}

	/**
	 * Creates a new MediaGalleryController on each call and passes it the application context
	 * rather than this activity.
	 */
	public void loadMedia() {
		galleryController = new MediaGalleryController();
		galleryController.loadGalleryPhotosAlbums(getApplicationContext());
	}

	/**
	 * Reads the theme and restyles the static views in three passes. The first sets key photo file
	 * paths for themes 6 to 8, the second sets mask and placeholder for the same themes, and the
	 * third has one branch per theme for background, labels, call button and key images. Every
	 * view field it touches is static, so it works on the views from the last findViews call and
	 * needs onCreate's setup first. A theme outside 0 to 8 changes nothing.
	 */
	public static void checkTheme() {

		// Read again on each call, so a theme saved by another screen takes effect the next time
		// this runs. An absent key gives theme 5.
		themeNo = mSharedPreference.getInt("theme", 5);
		if (themeNo == 6) {
			// Each path is the external storage root, then /Android/data/, the package name, and a
			// per-theme prefix plus the key name. Example: theme 7 and package p give key 3 the
			// path <root>/Android/data/p/hexa_three.png. The nine key's name part is ningh in all
			// three themes.
			zeroImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/ro_zero.png";
			zeroImageFile = new File(zeroImagePath);
			oneImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/ro_one.png";
			oneImageFile = new File(oneImagePath);
			twoImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/ro_two.png";
			twoImageFile = new File(twoImagePath);
			threeImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/ro_three.png";
			threeImageFile = new File(threeImagePath);
			fourImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/ro_four.png";
			fourImageFile = new File(fourImagePath);
			fiveImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/ro_five.png";
			fiveImageFile = new File(fiveImagePath);
			sixImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/ro_six.png";
			sixImageFile = new File(sixImagePath);
			sevenImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/ro_seven.png";
			sevenImageFile = new File(sevenImagePath);
			eightImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/ro_eight.png";
			eightImageFile = new File(eightImagePath);
			ninghImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/ro_ningh.png";
			nineImageFile = new File(ninghImagePath);
			starImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/ro_star.png";
			starImageFile = new File(starImagePath);
			hashImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/ro_hash.png";
			hashImageFile = new File(hashImagePath);
		} else if (themeNo == 7) {
			// Theme 7 uses the hexa_ prefix and is otherwise the same as the theme 6 block.
			zeroImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hexa_zero.png";
			zeroImageFile = new File(zeroImagePath);
			oneImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hexa_one.png";
			oneImageFile = new File(oneImagePath);
			twoImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hexa_two.png";
			twoImageFile = new File(twoImagePath);
			threeImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hexa_three.png";
			threeImageFile = new File(threeImagePath);
			fourImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hexa_four.png";
			fourImageFile = new File(fourImagePath);
			fiveImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hexa_five.png";
			fiveImageFile = new File(fiveImagePath);
			sixImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hexa_six.png";
			sixImageFile = new File(sixImagePath);
			sevenImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hexa_seven.png";
			sevenImageFile = new File(sevenImagePath);
			eightImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hexa_eight.png";
			eightImageFile = new File(eightImagePath);
			ninghImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hexa_ningh.png";
			nineImageFile = new File(ninghImagePath);
			starImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hexa_star.png";
			starImageFile = new File(starImagePath);
			hashImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hexa_hash.png";
			hashImageFile = new File(hashImagePath);

		} else if (themeNo == 8) {
			// Theme 8 uses the hart_ prefix for the same twelve keys.
			zeroImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hart_zero.png";
			zeroImageFile = new File(zeroImagePath);
			oneImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hart_one.png";
			oneImageFile = new File(oneImagePath);
			twoImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hart_two.png";
			twoImageFile = new File(twoImagePath);
			threeImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hart_three.png";
			threeImageFile = new File(threeImagePath);
			fourImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hart_four.png";
			fourImageFile = new File(fourImagePath);
			fiveImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hart_five.png";
			fiveImageFile = new File(fiveImagePath);
			sixImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hart_six.png";
			sixImageFile = new File(sixImagePath);
			sevenImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hart_seven.png";
			sevenImageFile = new File(sevenImagePath);
			eightImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hart_eight.png";
			eightImageFile = new File(eightImagePath);
			ninghImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hart_ningh.png";
			nineImageFile = new File(ninghImagePath);
			starImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hart_star.png";
			starImageFile = new File(starImagePath);
			hashImagePath = Environment.getExternalStorageDirectory() + "/Android/data/"+ context.getPackageName() + "/hart_hash.png";
			hashImageFile = new File(hashImagePath);
		}
		// mask sizes every key view below and is passed to setMask. keyPlaceholder is what
		// setKeyImages shows for a key with no saved photo. Both must be decoded before the theme
		// branches further down read mask.getWidth().
		if (themeNo == 6) {
			mask = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.mask_new_round);
			keyPlaceholder = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.mask_round);
		} else if (themeNo == 7) {
			mask = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.mask_2);
			keyPlaceholder = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.hex_image);
		} else if (themeNo == 8) {
			mask = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.heart_mask);
			keyPlaceholder = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.mask_heart);
		}
		// Themes 0 to 5 style the btn keypad. Where they use a background image, it comes from the
		// Background folder that storeBackgrounds fills: lock_bg.jpg for theme 0, lock_bg2.jpg for
		// 1, lock_bg3.jpg for 2 and lock_bg7.jpg for 4.
		if (themeNo == 0) {
			String lockBgPath = Environment.getExternalStorageDirectory()
					+ "/Android/data/" + context.getPackageName()
					+ "/Background/lock_bg.jpg";
			// Only theme 0 makes the overlay visible here. The other branches leave its visibility
			// as it was.
			imageView4.setVisibility(View.VISIBLE);
			// #99000000 is black at alpha 0x99, which is 153 of 255. The view alpha set below
			// multiplies it, so with Util.transparentBlackbg at 128 the overlay ends up about 0.6
			// × 0.5 = 0.3 opaque.
			imageView4.setBackgroundColor(Color.parseColor("#99000000"));
			AllThemeBackground.setBackgroundDrawable(new BitmapDrawable(
					BitmapFactory.decodeFile(lockBgPath)));
			call.setBackgroundResource(R.drawable.harttt_call);
			simpleTheme.setVisibility(View.GONE);
			blanckBaground.setVisibility(View.VISIBLE);
			// Float division maps the stored 0 to 255 onto 0.0 to 1.0, so 204 gives 0.8. Dividing
			// by an int 255 would give 0 for any value below 255.
			imageView4.setAlpha(Util.transparentBlackbg / 255.0f);
			imgOne.setImageResource(R.drawable.heart_theme_selector);
			imgTwo.setImageResource(R.drawable.heart_theme_selector);
			imgThree.setImageResource(R.drawable.heart_theme_selector);
			imgFour.setImageResource(R.drawable.heart_theme_selector);
			imgFive.setImageResource(R.drawable.heart_theme_selector);
			imgSix.setImageResource(R.drawable.heart_theme_selector);
			imgSeven.setImageResource(R.drawable.heart_theme_selector);
			imgEight.setImageResource(R.drawable.heart_theme_selector);
			imgNinght.setImageResource(R.drawable.heart_theme_selector);
			imgZero.setImageResource(R.drawable.heart_theme_selector);
			imgStar.setImageResource(R.drawable.heart_theme_selector);
			imgHash.setImageResource(R.drawable.heart_theme_selector);
			// Themes 0, 1, 2 and 4 share these add and erase selectors, while themes 3 and 5 set
			// their own.
			addContact.setImageResource(R.drawable.add_selector);
			erase.setImageResource(R.drawable.erase_selector);
			twow.setVisibility(View.GONE);
			threee.setVisibility(View.GONE);
			fLabel.setVisibility(View.GONE);
			fi.setVisibility(View.GONE);
			sixx.setVisibility(View.GONE);
			sevenn.setVisibility(View.GONE);
			eightt.setVisibility(View.GONE);
			ninght.setVisibility(View.GONE);
			txtOne.setTextColor(Color.parseColor("#FFFFFF"));
			txtTwo.setTextColor(Color.parseColor("#FFFFFF"));
			txtThree.setTextColor(Color.parseColor("#FFFFFF"));
			txtFive.setTextColor(Color.parseColor("#FFFFFF"));
			txtFour.setTextColor(Color.parseColor("#FFFFFF"));
			txtSeven.setTextColor(Color.parseColor("#FFFFFF"));
			txtSix.setTextColor(Color.parseColor("#FFFFFF"));
			txtStar.setTextColor(Color.parseColor("#FFFFFF"));
			txtEight.setTextColor(Color.parseColor("#FFFFFF"));
			txtninght.setTextColor(Color.parseColor("#FFFFFF"));
			txtZero.setTextColor(Color.parseColor("#FFFFFF"));
			txtHash.setTextColor(Color.parseColor("#FFFFFF"));
			// Only edtPhoneNo is recoloured. edtPhoneNo1 belongs to the photo keys and keeps its
			// colour.
			edtPhoneNo.setTextColor(Color.parseColor("#FFFFFF"));
		} else if (themeNo == 1) {
			// Theme 1 matches theme 0 apart from the call selector, the lock_bg2.jpg background
			// and the key selector. It also leaves the overlay's visibility untouched.
			call.setBackgroundResource(R.drawable.water_call_selector);
			simpleTheme.setVisibility(View.GONE);
			blanckBaground.setVisibility(View.VISIBLE);
			AllThemeBackground
					.setBackgroundDrawable(new BitmapDrawable(
							BitmapFactory.decodeFile(Environment
									.getExternalStorageDirectory()
									+ "/Android/data/"
									+ context.getPackageName()
									+ "/Background/lock_bg2.jpg")));
			imageView4.setBackgroundColor(Color.parseColor("#99000000"));
			imageView4.setAlpha(Util.transparentBlackbg / 255.0f);
			imgOne.setImageResource(R.drawable.bubbletheme_selector);
			imgTwo.setImageResource(R.drawable.bubbletheme_selector);
			imgThree.setImageResource(R.drawable.bubbletheme_selector);
			imgFour.setImageResource(R.drawable.bubbletheme_selector);
			imgFive.setImageResource(R.drawable.bubbletheme_selector);
			imgSix.setImageResource(R.drawable.bubbletheme_selector);
			imgSeven.setImageResource(R.drawable.bubbletheme_selector);
			imgEight.setImageResource(R.drawable.bubbletheme_selector);
			imgNinght.setImageResource(R.drawable.bubbletheme_selector);
			imgZero.setImageResource(R.drawable.bubbletheme_selector);
			imgStar.setImageResource(R.drawable.bubbletheme_selector);
			imgHash.setImageResource(R.drawable.bubbletheme_selector);
			addContact.setImageResource(R.drawable.add_selector);
			erase.setImageResource(R.drawable.erase_selector);
			twow.setVisibility(View.GONE);
			threee.setVisibility(View.GONE);
			fLabel.setVisibility(View.GONE);
			fi.setVisibility(View.GONE);
			sixx.setVisibility(View.GONE);
			sevenn.setVisibility(View.GONE);
			eightt.setVisibility(View.GONE);
			ninght.setVisibility(View.GONE);
			txtOne.setTextColor(Color.parseColor("#FFFFFF"));
			txtTwo.setTextColor(Color.parseColor("#FFFFFF"));
			txtThree.setTextColor(Color.parseColor("#FFFFFF"));
			txtFive.setTextColor(Color.parseColor("#FFFFFF"));
			txtFour.setTextColor(Color.parseColor("#FFFFFF"));
			txtSeven.setTextColor(Color.parseColor("#FFFFFF"));
			txtSix.setTextColor(Color.parseColor("#FFFFFF"));
			txtStar.setTextColor(Color.parseColor("#FFFFFF"));
			txtEight.setTextColor(Color.parseColor("#FFFFFF"));
			txtninght.setTextColor(Color.parseColor("#FFFFFF"));
			txtZero.setTextColor(Color.parseColor("#FFFFFF"));
			txtHash.setTextColor(Color.parseColor("#FFFFFF"));
			edtPhoneNo.setTextColor(Color.parseColor("#FFFFFF"));
		} else if (themeNo == 2) {
			// Theme 2 uses the round call selector, the lock_bg3.jpg background and round key
			// selectors, with white labels as in theme 0.
			call.setBackgroundResource(R.drawable.round_call_selector);
			simpleTheme.setVisibility(View.GONE);
			blanckBaground.setVisibility(View.VISIBLE);
			AllThemeBackground
					.setBackgroundDrawable(new BitmapDrawable(
							BitmapFactory.decodeFile(Environment
									.getExternalStorageDirectory()
									+ "/Android/data/"
									+ context.getPackageName()
									+ "/Background/lock_bg3.jpg")));
			imageView4.setBackgroundColor(Color.parseColor("#99000000"));
			
			imageView4.setAlpha(Util.transparentBlackbg / 255.0f);
			imgOne.setImageResource(R.drawable.round_them_selector);
			imgTwo.setImageResource(R.drawable.round_them_selector);
			imgThree.setImageResource(R.drawable.round_them_selector);
			imgFour.setImageResource(R.drawable.round_them_selector);
			imgFive.setImageResource(R.drawable.round_them_selector);
			imgSix.setImageResource(R.drawable.round_them_selector);
			imgSeven.setImageResource(R.drawable.round_them_selector);
			imgEight.setImageResource(R.drawable.round_them_selector);
			imgNinght.setImageResource(R.drawable.round_them_selector);
			imgZero.setImageResource(R.drawable.round_them_selector);
			imgStar.setImageResource(R.drawable.round_them_selector);
			imgHash.setImageResource(R.drawable.round_them_selector);
			addContact.setImageResource(R.drawable.add_selector);
			erase.setImageResource(R.drawable.erase_selector);
			twow.setVisibility(View.GONE);
			threee.setVisibility(View.GONE);
			fLabel.setVisibility(View.GONE);
			fi.setVisibility(View.GONE);
			sixx.setVisibility(View.GONE);
			sevenn.setVisibility(View.GONE);
			eightt.setVisibility(View.GONE);
			ninght.setVisibility(View.GONE);
			txtOne.setTextColor(Color.parseColor("#FFFFFF"));
			txtTwo.setTextColor(Color.parseColor("#FFFFFF"));
			txtThree.setTextColor(Color.parseColor("#FFFFFF"));
			txtFive.setTextColor(Color.parseColor("#FFFFFF"));
			txtFour.setTextColor(Color.parseColor("#FFFFFF"));
			txtSeven.setTextColor(Color.parseColor("#FFFFFF"));
			txtSix.setTextColor(Color.parseColor("#FFFFFF"));
			txtStar.setTextColor(Color.parseColor("#FFFFFF"));
			txtEight.setTextColor(Color.parseColor("#FFFFFF"));
			txtninght.setTextColor(Color.parseColor("#FFFFFF"));
			txtZero.setTextColor(Color.parseColor("#FFFFFF"));
			txtHash.setTextColor(Color.parseColor("#FFFFFF"));
			edtPhoneNo.setTextColor(Color.parseColor("#FFFFFF"));
		} else if (themeNo == 3) {
			
			// Theme 3 gives the root and the overlay the same drawable and doesn't set the
			// overlay's alpha. The overlay therefore keeps whatever alpha an earlier theme or the
			// seek bar gave it.
			call.setBackgroundResource(R.drawable.color_call_selector);
			simpleTheme.setVisibility(View.GONE);
			blanckBaground.setVisibility(View.VISIBLE);
			AllThemeBackground.setBackgroundResource(R.drawable.balnck_bg_theme);
			imageView4.setBackgroundResource(R.drawable.balnck_bg_theme);
			imgOne.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgTwo.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgThree.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgFour.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgFive.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgSix.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgSeven
					.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgEight.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgNinght
					.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgZero.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgStar.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgHash.setImageResource(R.drawable.round_textcolor_theme_selector);
			addContact.setImageResource(R.drawable.round_theme_add_selector);
			erase.setImageResource(R.drawable.round_theme_erase_selector);
			twow.setVisibility(View.GONE);
			threee.setVisibility(View.GONE);
			fLabel.setVisibility(View.GONE);
			fi.setVisibility(View.GONE);
			sixx.setVisibility(View.GONE);
			sevenn.setVisibility(View.GONE);
			eightt.setVisibility(View.GONE);
			ninght.setVisibility(View.GONE);
			// In this theme each label gets its own colour instead of one shared colour.
			txtOne.setTextColor(Color.parseColor("#bb5966"));
			txtTwo.setTextColor(Color.parseColor("#4872a6"));
			txtThree.setTextColor(Color.parseColor("#4abe7c"));
			txtFive.setTextColor(Color.parseColor("#d03b84"));
			txtFour.setTextColor(Color.parseColor("#f9d66b"));
			txtSeven.setTextColor(Color.parseColor("#a33c5a"));
			txtSix.setTextColor(Color.parseColor("#60bade"));
			txtStar.setTextColor(Color.parseColor("#d5e950"));
			txtEight.setTextColor(Color.parseColor("#45474b"));
			txtninght.setTextColor(Color.parseColor("#a9c374"));
			txtZero.setTextColor(Color.parseColor("#1a49a1"));
			txtHash.setTextColor(Color.parseColor("#b07f94"));
			// Black number text, as in theme 5. Both themes use the plain drawable background.
			edtPhoneNo.setTextColor(Color.parseColor("#000000"));
		} else if (themeNo == 4) {
			// Theme 4 uses the lock_bg7.jpg background and the same call selector as theme 5.
			call.setBackgroundResource(R.drawable.callselector);
			AllThemeBackground
					.setBackgroundDrawable(new BitmapDrawable(
							BitmapFactory.decodeFile(Environment
									.getExternalStorageDirectory()
									+ "/Android/data/"
									+ context.getPackageName()
									+ "/Background/lock_bg7.jpg")));
			simpleTheme.setVisibility(View.GONE);
			blanckBaground.setVisibility(View.VISIBLE);
			imageView4.setBackgroundColor(Color.parseColor("#99000000"));
			imageView4.setAlpha(Util.transparentBlackbg / 255.0f);
			imgOne.setImageResource(R.drawable.round_round_theme_selector);
			imgTwo.setImageResource(R.drawable.round_round_theme_selector);
			imgThree.setImageResource(R.drawable.round_round_theme_selector);
			imgFour.setImageResource(R.drawable.round_round_theme_selector);
			imgFive.setImageResource(R.drawable.round_round_theme_selector);
			imgSix.setImageResource(R.drawable.round_round_theme_selector);
			imgSeven.setImageResource(R.drawable.round_round_theme_selector);
			imgEight.setImageResource(R.drawable.round_round_theme_selector);
			imgNinght.setImageResource(R.drawable.round_round_theme_selector);
			imgZero.setImageResource(R.drawable.round_round_theme_selector);
			imgStar.setImageResource(R.drawable.round_round_theme_selector);
			imgHash.setImageResource(R.drawable.round_round_theme_selector);
			addContact.setImageResource(R.drawable.add_selector);
			erase.setImageResource(R.drawable.erase_selector);
			twow.setVisibility(View.GONE);
			threee.setVisibility(View.GONE);
			fLabel.setVisibility(View.GONE);
			fi.setVisibility(View.GONE);
			sixx.setVisibility(View.GONE);
			sevenn.setVisibility(View.GONE);
			eightt.setVisibility(View.GONE);
			ninght.setVisibility(View.GONE);
			txtOne.setTextColor(Color.parseColor("#FFFFFF"));
			txtTwo.setTextColor(Color.parseColor("#FFFFFF"));
			txtThree.setTextColor(Color.parseColor("#FFFFFF"));
			txtFive.setTextColor(Color.parseColor("#FFFFFF"));
			txtFour.setTextColor(Color.parseColor("#FFFFFF"));
			txtSeven.setTextColor(Color.parseColor("#FFFFFF"));
			txtSix.setTextColor(Color.parseColor("#FFFFFF"));
			txtStar.setTextColor(Color.parseColor("#FFFFFF"));
			txtEight.setTextColor(Color.parseColor("#FFFFFF"));
			txtninght.setTextColor(Color.parseColor("#FFFFFF"));
			txtZero.setTextColor(Color.parseColor("#FFFFFF"));
			txtHash.setTextColor(Color.parseColor("#FFFFFF"));
			edtPhoneNo.setTextColor(Color.parseColor("#FFFFFF"));

		} else if (themeNo == 5) {
			
			// Theme 5 is the default. It is the only branch that shows the eight letter labels and
			// uses the default add and erase selectors, its text is black, and like theme 3 it
			// leaves the overlay's alpha as it was.
			call.setBackgroundResource(R.drawable.callselector);
			simpleTheme.setVisibility(View.GONE);
			blanckBaground.setVisibility(View.VISIBLE);
			AllThemeBackground.setBackgroundResource(R.drawable.balnck_bg_theme);
			imageView4.setBackgroundResource(R.drawable.balnck_bg_theme);
			imgOne.setImageResource(R.drawable.main_theme_selector);
			imgTwo.setImageResource(R.drawable.main_theme_selector);
			imgThree.setImageResource(R.drawable.main_theme_selector);
			imgFour.setImageResource(R.drawable.main_theme_selector);
			imgFive.setImageResource(R.drawable.main_theme_selector);
			imgSix.setImageResource(R.drawable.main_theme_selector);
			imgSeven.setImageResource(R.drawable.main_theme_selector);
			imgEight.setImageResource(R.drawable.main_theme_selector);
			imgNinght.setImageResource(R.drawable.main_theme_selector);
			imgZero.setImageResource(R.drawable.main_theme_selector);
			imgStar.setImageResource(R.drawable.main_theme_selector);
			imgHash.setImageResource(R.drawable.main_theme_selector);
			twow.setVisibility(View.VISIBLE);
			threee.setVisibility(View.VISIBLE);
			fLabel.setVisibility(View.VISIBLE);
			fi.setVisibility(View.VISIBLE);
			sixx.setVisibility(View.VISIBLE);
			sevenn.setVisibility(View.VISIBLE);
			eightt.setVisibility(View.VISIBLE);
			ninght.setVisibility(View.VISIBLE);
			txtOne.setTextColor(Color.parseColor("#000000"));
			txtTwo.setTextColor(Color.parseColor("#000000"));
			txtThree.setTextColor(Color.parseColor("#000000"));
			txtFive.setTextColor(Color.parseColor("#000000"));
			txtFour.setTextColor(Color.parseColor("#000000"));
			txtSeven.setTextColor(Color.parseColor("#000000"));
			txtSix.setTextColor(Color.parseColor("#000000"));
			txtStar.setTextColor(Color.parseColor("#000000"));
			txtEight.setTextColor(Color.parseColor("#000000"));
			txtninght.setTextColor(Color.parseColor("#000000"));
			txtZero.setTextColor(Color.parseColor("#000000"));
			txtHash.setTextColor(Color.parseColor("#000000"));
			edtPhoneNo.setTextColor(Color.parseColor("#000000"));
			addContact.setImageResource(R.drawable.default_add_selector);
			erase.setImageResource(R.drawable.default_erase_selector);
		} else if (themeNo == 6) {
			// Themes 6 to 8 show simpleTheme and style call1 instead of call. They rely on mask
			// and on the twelve file fields set earlier in this method for the same theme.
			call1.setBackgroundResource(R.drawable.round_call_selector);
			AllThemeBackground
					.setBackgroundDrawable(new BitmapDrawable(
							BitmapFactory.decodeFile(Environment
									.getExternalStorageDirectory()
									+ "/Android/data/"
									+ context.getPackageName()
									+ "/Background/lock_bg5.jpg")));
			simpleTheme.setVisibility(View.VISIBLE);
			blanckBaground.setVisibility(View.GONE);
			imageView4.setBackgroundColor(Color.parseColor("#99000000"));
			imageView4.setAlpha(Util.transparentBlackbg / 255.0f);
			zero.setMask(mask);
			twow.setVisibility(View.GONE);
			threee.setVisibility(View.GONE);
			fLabel.setVisibility(View.GONE);
			fi.setVisibility(View.GONE);
			sixx.setVisibility(View.GONE);
			sevenn.setVisibility(View.GONE);
			eightt.setVisibility(View.GONE);
			ninght.setVisibility(View.GONE);
			// One LayoutParams, sized to the mask's pixel width and height, is shared by all
			// twelve keys, so a 240 × 240 mask makes every key 240 × 240 pixels. CENTER already
			// includes CENTER_HORIZONTAL, so the OR equals CENTER.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					mask.getWidth(), mask.getHeight());
			params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
			three.setLayoutParams(params);
			zero.setLayoutParams(params);
			one.setLayoutParams(params);
			two.setLayoutParams(params);
			four.setLayoutParams(params);
			five.setLayoutParams(params);
			six.setLayoutParams(params);
			seven.setLayoutParams(params);
			eight.setLayoutParams(params);
			nine.setLayoutParams(params);
			zero.setLayoutParams(params);
			star.setLayoutParams(params);
			hash.setLayoutParams(params);
			one.setMask(mask);
			two.setMask(mask);
			three.setMask(mask);
			four.setMask(mask);
			five.setMask(mask);
			six.setMask(mask);
			seven.setMask(mask);
			eight.setMask(mask);
			nine.setMask(mask);
			star.setMask(mask);
			hash.setMask(mask);
			// setKeyImages comes last, after every key has its mask and size. In this class it is
			// called only from these three branches, each of which runs after the file fields for
			// its theme are set.
			setKeyImages();
		} else if (themeNo == 7) {
			// Theme 7 sets a hexagon call image and the lock_bg4.jpg background.
			call1.setImageResource(R.drawable.hexa_call_selector);
			AllThemeBackground
					.setBackgroundDrawable(new BitmapDrawable(
							BitmapFactory.decodeFile(Environment
									.getExternalStorageDirectory()
									+ "/Android/data/"
									+ context.getPackageName()
									+ "/Background/lock_bg4.jpg")));
			simpleTheme.setVisibility(View.VISIBLE);
			blanckBaground.setVisibility(View.GONE);
			imageView4.setBackgroundColor(Color.parseColor("#99000000"));
			imageView4.setAlpha(Util.transparentBlackbg / 255.0f);
			twow.setVisibility(View.GONE);
			threee.setVisibility(View.GONE);
			fLabel.setVisibility(View.GONE);
			fi.setVisibility(View.GONE);
			sixx.setVisibility(View.GONE);
			sevenn.setVisibility(View.GONE);
			eightt.setVisibility(View.GONE);
			ninght.setVisibility(View.GONE);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					mask.getWidth(), mask.getHeight());
			params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
			three.setLayoutParams(params);
			zero.setLayoutParams(params);
			one.setLayoutParams(params);
			two.setLayoutParams(params);
			four.setLayoutParams(params);
			five.setLayoutParams(params);
			six.setLayoutParams(params);
			seven.setLayoutParams(params);
			eight.setLayoutParams(params);
			nine.setLayoutParams(params);
			zero.setLayoutParams(params);
			star.setLayoutParams(params);
			hash.setLayoutParams(params);
			one.setMask(mask);
			zero.setMask(mask);
			two.setMask(mask);
			three.setMask(mask);
			four.setMask(mask);
			five.setMask(mask);
			six.setMask(mask);
			seven.setMask(mask);
			eight.setMask(mask);
			nine.setMask(mask);
			star.setMask(mask);
			hash.setMask(mask);
			setKeyImages();
		} else if (themeNo == 8) {
			// Theme 8 sets a heart call image and the lock_bg8.jpg background.
			call1.setImageResource(R.drawable.hart_call_selector);
			AllThemeBackground
					.setBackgroundDrawable(new BitmapDrawable(
							BitmapFactory.decodeFile(Environment
									.getExternalStorageDirectory()
									+ "/Android/data/"
									+ context.getPackageName()
									+ "/Background/lock_bg8.jpg")));
			simpleTheme.setVisibility(View.VISIBLE);
			blanckBaground.setVisibility(View.GONE);
			imageView4.setBackgroundColor(Color.parseColor("#99000000"));
			imageView4.setAlpha(Util.transparentBlackbg / 255.0f);
			zero.setMask(mask);
			twow.setVisibility(View.GONE);
			threee.setVisibility(View.GONE);
			fLabel.setVisibility(View.GONE);
			fi.setVisibility(View.GONE);
			sixx.setVisibility(View.GONE);
			sevenn.setVisibility(View.GONE);
			eightt.setVisibility(View.GONE);
			ninght.setVisibility(View.GONE);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					mask.getWidth(), mask.getHeight());
			params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
			three.setLayoutParams(params);
			zero.setLayoutParams(params);
			one.setLayoutParams(params);
			two.setLayoutParams(params);
			four.setLayoutParams(params);
			five.setLayoutParams(params);
			six.setLayoutParams(params);
			seven.setLayoutParams(params);
			eight.setLayoutParams(params);
			nine.setLayoutParams(params);
			zero.setLayoutParams(params);
			star.setLayoutParams(params);
			hash.setLayoutParams(params);
			one.setMask(mask);
			two.setMask(mask);
			three.setMask(mask);
			four.setMask(mask);
			five.setMask(mask);
			six.setMask(mask);
			seven.setMask(mask);
			eight.setMask(mask);
			nine.setMask(mask);
			star.setMask(mask);
			hash.setMask(mask);
			setKeyImages();
		}
	}

	/**
	 * Fills each of the twelve photo keys. A saved file for the current theme is decoded and set
	 * with setImageBitmap; otherwise keyPlaceholder is set with setBitmap. It needs all twelve
	 * File fields and key views to be non-null, which holds once findViews and a checkTheme for
	 * theme 6, 7 or 8 have run. For a file that exists but can't be decoded, decodeFile returns
	 * null, and that null is set as the key's image.
	 */
	public static void setKeyImages() {
		// For each key, a file saved for the current theme replaces the placeholder. Otherwise
		// keyPlaceholder is shown. ARGB_8888 keeps the alpha channel of the saved PNG.
		if (zeroImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Config.ARGB_8888;
			keyPhoto = BitmapFactory.decodeFile(zeroImagePath, bmOptions);
			zero.setImageBitmap(keyPhoto);
		} else {
			zero.setBitmap(keyPlaceholder);
		}
		if (oneImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Config.ARGB_8888;
			keyPhoto = BitmapFactory.decodeFile(oneImagePath, bmOptions);
			one.setImageBitmap(keyPhoto);
		} else {
			one.setBitmap(keyPlaceholder);
		}

		if (twoImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Config.ARGB_8888;
			keyPhoto = BitmapFactory.decodeFile(twoImagePath, bmOptions);
			two.setImageBitmap(keyPhoto);
		} else {
			two.setBitmap(keyPlaceholder);
		}

		if (threeImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Config.ARGB_8888;
			keyPhoto = BitmapFactory.decodeFile(threeImagePath, bmOptions);
			three.setImageBitmap(keyPhoto);
		} else {
			three.setBitmap(keyPlaceholder);
		}

		if (fourImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Config.ARGB_8888;
			keyPhoto = BitmapFactory.decodeFile(fourImagePath, bmOptions);
			four.setImageBitmap(keyPhoto);
		} else {
			four.setBitmap(keyPlaceholder);
		}
		if (fiveImageFile.exists()) {

			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Config.ARGB_8888;
			keyPhoto = BitmapFactory.decodeFile(fiveImagePath, bmOptions);
			five.setImageBitmap(keyPhoto);
		} else {
			five.setBitmap(keyPlaceholder);
		}
		if (sixImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Config.ARGB_8888;
			keyPhoto = BitmapFactory.decodeFile(sixImagePath, bmOptions);
			six.setImageBitmap(keyPhoto);
		} else {
			six.setBitmap(keyPlaceholder);
		}
		if (sevenImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Config.ARGB_8888;
			keyPhoto = BitmapFactory.decodeFile(sevenImagePath, bmOptions);
			seven.setImageBitmap(keyPhoto);
		} else {
			seven.setBitmap(keyPlaceholder);
		}
		if (eightImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Config.ARGB_8888;
			keyPhoto = BitmapFactory.decodeFile(eightImagePath, bmOptions);
			eight.setImageBitmap(keyPhoto);
		} else {
			eight.setBitmap(keyPlaceholder);
		}
		// The nine key pairs nineImageFile with ninghImagePath. checkTheme builds both from the
		// same string.
		if (nineImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Config.ARGB_8888;
			keyPhoto = BitmapFactory.decodeFile(ninghImagePath, bmOptions);
			nine.setImageBitmap(keyPhoto);
		} else {
			nine.setBitmap(keyPlaceholder);
		}
		if (starImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Config.ARGB_8888;
			keyPhoto = BitmapFactory.decodeFile(starImagePath, bmOptions);
			star.setImageBitmap(keyPhoto);
		} else {
			star.setBitmap(keyPlaceholder);
		}
		if (hashImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Config.ARGB_8888;
			keyPhoto = BitmapFactory.decodeFile(hashImagePath, bmOptions);
			hash.setImageBitmap(keyPhoto);
		} else {
			hash.setBitmap(keyPlaceholder);
		}
	}


	@Override
	public boolean onCreatePanelMenu(int featureId, Menu menu) {
		return super.onCreatePanelMenu(featureId, menu);
	}

	/**
	 * Looks up every view this class uses into its fields, sets the asset font on the labels, and
	 * wires click and long-click listeners to this activity. It must run after setContentView,
	 * because findViewById returns null before the layout exists. It must also run before
	 * checkTheme, which dereferences the static fields set here.
	 */
	public void findViews() {
		// Loaded once from the app's assets and reused for every label below.
		Typeface typeFace = Typeface.createFromAsset(getAssets(),"fonts/AvenirLTStd-Medium.otf");
		
		sound = (ToggleButton) findViewById(R.id.sound);
		shorcut = (ToggleButton) findViewById(R.id.shorcut);
		ServiceOnOff = (ToggleButton) findViewById(R.id.ServiceOnOff);

		TextView font=(TextView)findViewById(R.id.album);
		font.setTypeface(typeFace);
		imageView4 = (ImageView) findViewById(R.id.imageView4);
		imgOne = (ImageView) findViewById(R.id.imgOne);
		imgTwo = (ImageView) findViewById(R.id.imgTwo);
		imgThree = (ImageView) findViewById(R.id.imgThree);
		imgFour = (ImageView) findViewById(R.id.imgFour);
		imgFive = (ImageView) findViewById(R.id.imgFive);
		imgSix = (ImageView) findViewById(R.id.imgSix);
		imgSeven = (ImageView) findViewById(R.id.imgSeven);
		imgEight = (ImageView) findViewById(R.id.imgEight);
		imgNinght = (ImageView) findViewById(R.id.imgNinght);
		imgZero = (ImageView) findViewById(R.id.imgZero);
		imgStar = (ImageView) findViewById(R.id.imgStar);
		imgHash = (ImageView) findViewById(R.id.imgHash);
		addContact = (ImageView) findViewById(R.id.addContact);
		erase = (ImageView) findViewById(R.id.erase);
		call = (ImageView) findViewById(R.id.btnCall);
		call1 = (ImageView) findViewById(R.id.btnCallT);
		imageView3 = (ImageView) findViewById(R.id.imageView3);
		txtOne = (TextView) findViewById(R.id.txtOne);
		txtTwo = (TextView) findViewById(R.id.txtTwo);
		txtThree = (TextView) findViewById(R.id.txtThree);
		txtFour = (TextView) findViewById(R.id.txtFour);
		txtFive = (TextView) findViewById(R.id.txtFive);
		txtSix = (TextView) findViewById(R.id.txtSix);
		txtSeven = (TextView) findViewById(R.id.txtSeven);
		txtEight = (TextView) findViewById(R.id.txtEight);
		txtninght = (TextView) findViewById(R.id.txtninght);
		txtZero = (TextView) findViewById(R.id.txtZero);
		txtStar = (TextView) findViewById(R.id.txtStar);
		txtHash = (TextView) findViewById(R.id.txtHash);
		// Both rows send clicks to onClick, where the ratenow case opens the store page.
		ratenow = (LinearLayout) findViewById(R.id.ratenow);
		moreappfromus = (LinearLayout) findViewById(R.id.moreappfromus);
		ratenow.setOnClickListener(this);
		moreappfromus.setOnClickListener(this);

		// Applying font..................................
		selectTheam = (TextView) findViewById(R.id.selectTheam);
		keySound = (TextView) findViewById(R.id.KeySound);
		changeBackground = (TextView) findViewById(R.id.changeBack);
		selectSound = (TextView) findViewById(R.id.selectSound);
		defaultBackfround = (TextView) findViewById(R.id.defaultBAckGround);
		keybordTheme = (TextView) findViewById(R.id.keyBordTheme);
		speedDialerText = (TextView) findViewById(R.id.speedDialerTxt);
		createShortcut = (TextView) findViewById(R.id.createShotcut);
		addFloatingButton = (TextView) findViewById(R.id.addFloating);
		changeOpacity = (TextView) findViewById(R.id.chageOpacity);
		general = (TextView) findViewById(R.id.General);
		rateUs = (TextView) findViewById(R.id.Rateus);
		moreForDevloper = (TextView) findViewById(R.id.moreForDevloper);
		selectTheam.setTypeface(typeFace);
		keySound.setTypeface(typeFace);
		changeBackground.setTypeface(typeFace);
		selectSound.setTypeface(typeFace);
		defaultBackfround.setTypeface(typeFace);
		keybordTheme.setTypeface(typeFace);
		speedDialerText.setTypeface(typeFace);
		createShortcut.setTypeface(typeFace);
		addFloatingButton.setTypeface(typeFace);
		changeOpacity.setTypeface(typeFace);
		general.setTypeface(typeFace);
		rateUs.setTypeface(typeFace);
		moreForDevloper.setTypeface(typeFace);

		// tittel............................
		sectionLetter = (TextView) findViewById(R.id.textView2);
		// applying font...........
		txtOne.setTypeface(typeFace);
		txtTwo.setTypeface(typeFace);
		txtThree.setTypeface(typeFace);
		txtFour.setTypeface(typeFace);
		txtFive.setTypeface(typeFace);
		txtSix.setTypeface(typeFace);
		txtSeven.setTypeface(typeFace);
		txtEight.setTypeface(typeFace);
		txtninght.setTypeface(typeFace);
		txtZero.setTypeface(typeFace);
		txtStar.setTypeface(typeFace);
		txtHash.setTypeface(typeFace);
		dialerShow = (ImageView) findViewById(R.id.dialerShow);
		contactShow = (ImageView) findViewById(R.id.contactShow);
		dialer = (LinearLayout) findViewById(R.id.dialer);
		contact = (FrameLayout) findViewById(R.id.contact);
		dialerTab = (LinearLayout) findViewById(R.id.dialerTab);
		contactTab = (LinearLayout) findViewById(R.id.contactTab);
		speedDialer = (LinearLayout) findViewById(R.id.speedDialer);
		LinearLayout02 = (LinearLayout) findViewById(R.id.LinearLayout02);
		defaultbackgroumd = (LinearLayout) findViewById(R.id.defaultbackgroumd);
		// delete and btndel use a long press to clear a whole number in onLongClick: delete clears
		// edtPhoneNo1 and btndel clears edtPhoneNo.
		delete = (LinearLayout) findViewById(R.id.delete);
		delete.setOnLongClickListener(this);
		btndel = (LinearLayout) findViewById(R.id.btndel);
		btndel.setOnLongClickListener(this);
		favrite = (FrameLayout) findViewById(R.id.favrite);
		btnZero = (FrameLayout) findViewById(R.id.btnZero);
		btnOne = (FrameLayout) findViewById(R.id.btnOne);
		btnTwo = (FrameLayout) findViewById(R.id.btnTwo);
		btnThree = (FrameLayout) findViewById(R.id.btnThree);
		btnFive = (FrameLayout) findViewById(R.id.btnFive);
		btnFour = (FrameLayout) findViewById(R.id.btnFour);
		btnSix = (FrameLayout) findViewById(R.id.btnSix);
		btnSeven = (FrameLayout) findViewById(R.id.btnSeven);
		btnEight = (FrameLayout) findViewById(R.id.btnEight);
		btnNine = (FrameLayout) findViewById(R.id.btnNine);
		// A long press on a digit key makes onLongClick call the speed-dial number saved under
		// that digit's word.
		btnOne.setOnLongClickListener(this);
		btnZero.setOnLongClickListener(this);
		btnTwo.setOnLongClickListener(this);
		btnThree.setOnLongClickListener(this);
		btnFour.setOnLongClickListener(this);
		btnFive.setOnLongClickListener(this);
		btnSix.setOnLongClickListener(this);
		btnSeven.setOnLongClickListener(this);
		btnEight.setOnLongClickListener(this);
		btnNine.setOnLongClickListener(this);
		btnZero.setOnLongClickListener(this);
		setting = (LinearLayout) findViewById(R.id.setting);
		favriteTab = (LinearLayout) findViewById(R.id.favriteTab);
		settingTAb = (LinearLayout) findViewById(R.id.settingTab);
		settingThe = (LinearLayout) findViewById(R.id.settingThe);
		favriteShow = (ImageView) findViewById(R.id.faviriteShow);
		settingShow = (ImageView) findViewById(R.id.settingShow);
		AllThemeBackground = (LinearLayout) findViewById(R.id.AllThemeBackground);

		opacity = (LinearLayout) findViewById(R.id.opacity);
		blanckBaground = (LinearLayout) findViewById(R.id.blanckBaground);
		simpleTheme = (LinearLayout) findViewById(R.id.simpleTheme);
		edtPhoneNo = (TextView) findViewById(R.id.edtPhoneNumber);
		edtPhoneNo1 = (TextView) findViewById(R.id.edtPhoneNumber1);
		//applying font...................
		edtPhoneNo.setTypeface(typeFace);
		edtPhoneNo1.setTypeface(typeFace);
		lblinfo = (TextView) findViewById(R.id.lblinfo);
		lblinfo.setTypeface(typeFace);
		// Each tab goes to onClick, which shows its panel, hides the other three and swaps the tab
		// icons.
		dialerTab.setOnClickListener(this);
		contactTab.setOnClickListener(this);
		favriteTab.setOnClickListener(this);
		settingTAb.setOnClickListener(this);
		LinearLayout02.setOnClickListener(this);
		defaultbackgroumd.setOnClickListener(this);
		opacity.setOnClickListener(this);
		speedDialer.setOnClickListener(this);
		suggestionList = (ListView) findViewById(R.id.log);
		zero = (PanZoomViewDraw) findViewById(R.id.img_zeror);
		one = (PanZoomViewDraw) findViewById(R.id.img_oner);
		two = (PanZoomViewDraw) findViewById(R.id.img_twor);
		three = (PanZoomViewDraw) findViewById(R.id.img_threer);
		four = (PanZoomViewDraw) findViewById(R.id.img_fourr);
		five = (PanZoomViewDraw) findViewById(R.id.img_fiver);
		six = (PanZoomViewDraw) findViewById(R.id.img_sixr);
		seven = (PanZoomViewDraw) findViewById(R.id.img_sevenr);
		eight = (PanZoomViewDraw) findViewById(R.id.img_eightr);
		nine = (PanZoomViewDraw) findViewById(R.id.img_ninieer);
		// The photo keys share speed-dial preferences with the btn keys, so img_oner and btnOne
		// both read the key one.
		zero.setOnLongClickListener(this);
		one.setOnLongClickListener(this);
		two.setOnLongClickListener(this);
		three.setOnLongClickListener(this);
		four.setOnLongClickListener(this);
		five.setOnLongClickListener(this);
		six.setOnLongClickListener(this);
		seven.setOnLongClickListener(this);
		eight.setOnLongClickListener(this);
		nine.setOnLongClickListener(this);
		txt_zero = (TextView) findViewById(R.id.txt_zero);
		txt_one = (TextView) findViewById(R.id.txt_one);
		txt_two = (TextView) findViewById(R.id.txt_two);
		txt_three = (TextView) findViewById(R.id.txt_three);
		txt_four = (TextView) findViewById(R.id.txt_four);
		txt_five = (TextView) findViewById(R.id.txt_five);
		txt_six = (TextView) findViewById(R.id.txt_six);
		txt_seven = (TextView) findViewById(R.id.txt_seven);
		txt_eight = (TextView) findViewById(R.id.txt_eight);
		txt_nine = (TextView) findViewById(R.id.txt_nine);
		//applying font..............
		txt_zero.setTypeface(typeFace);
		txt_one.setTypeface(typeFace);
		txt_two.setTypeface(typeFace);
		txt_three.setTypeface(typeFace);
		txt_four.setTypeface(typeFace);
		txt_five.setTypeface(typeFace);
		txt_six.setTypeface(typeFace);
		txt_seven.setTypeface(typeFace);
		txt_eight.setTypeface(typeFace);
		txt_nine.setTypeface(typeFace);
		// star and hash are looked up after the long-click wiring above and get no long-click
		// listener. onLongClick has no case for them either.
		star = (PanZoomViewDraw) findViewById(R.id.img_starrr);
		hash = (PanZoomViewDraw) findViewById(R.id.img_hasher);
		txt_star = (TextView) findViewById(R.id.txt_star);
		txt_hash = (TextView) findViewById(R.id.txt_hash);
		twow = (TextView) findViewById(R.id.two);
		threee = (TextView) findViewById(R.id.three);
		fLabel = (TextView) findViewById(R.id.f);
		fi = (TextView) findViewById(R.id.fi);
		sixx = (TextView) findViewById(R.id.six);
		eightt = (TextView) findViewById(R.id.eight);
		ninght = (TextView) findViewById(R.id.ningh);
		sevenn = (TextView) findViewById(R.id.seven);
		twow.setTypeface(typeFace);
		threee.setTypeface(typeFace);
		fLabel.setTypeface(typeFace);
		fi.setTypeface(typeFace);
		sixx.setTypeface(typeFace);
		eightt.setTypeface(typeFace);
		sevenn.setTypeface(typeFace);
		ninght.setTypeface(typeFace);
		// The contact panel uses listView and sideBar. onCreate and LoadContact set up their
		// adapter and letter listener.
		listView = (ListView) findViewById(R.id.contacts_list);
		sideBar = (SideBar) findViewById(R.id.sidrbar);
	}

	/**
	 * Builds a call list with a header before each group of calls whose dates share their first
	 * ten characters. The header carries the full date of the group's first call. Only neighbours
	 * are compared, so calls must already be grouped by date. Example: four calls, the first three
	 * sharing the prefix and the fourth differing, give header, three calls, header, call, which
	 * is six rows. A date under ten characters throws StringIndexOutOfBoundsException, and an
	 * empty input gives an empty list.
	 */
	private Vector<DialingClass> getIndexedCalls(Vector<DialingClass> calls) {

		Vector<DialingClass> result = new Vector<DialingClass>();
		String name = null;
		for (int i = 0; i < calls.size(); i++) {
			DialingClass entry = calls.elementAt(i);
			String n = entry.getDate().substring(0, 10);
			// name starts as null and equalsIgnoreCase(null) is false, so the first call always
			// gets a header.
			if (!n.equalsIgnoreCase(name)) {
				// A header row starts each date.
				result.add(new DialingClass(null, "", "", entry.getDate(), "",
						true));
				name = n;
			}
			// Add the call to the list
			result.add(entry);
		}

		return result;
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		// editText1 is assigned in onCreate, which runs before onPostCreate, so it is non-null
		// here. The watcher is added before the superclass call.
		editText1.addTextChangedListener(filterTextWatcher);
		super.onPostCreate(savedInstanceState);
	}

	// Copies the bundled background images from assets to external storage once.
	public void storeBackgrounds() {
		// Creates the Background folder and any missing parents before files are written into it.
		File dir = new File(Environment.getExternalStorageDirectory()
				+ "/Android/data/" + getPackageName() + "/Background");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// Each target takes the asset at a fixed index of getAssets().list("set"). lock_bg takes
		// index 0, lock_bg2 index 1, lock_bg3 index 2 and lock_bg1 index 3, while lock_bgN takes
		// index N for N from 4 to 8. The folder therefore needs at least nine entries. With fewer,
		// the index throws ArrayIndexOutOfBoundsException, which the IOException catches below
		// don't stop.
		final File Fr = new File(Environment.getExternalStorageDirectory()
				+ "/Android/data/" + getPackageName() + "/Background/lock_bg.jpg");
		final File Fr1 = new File(Environment.getExternalStorageDirectory()
				+ "/Android/data/" + getPackageName()
				+ "/Background/lock_bg1.jpg");
		final File Fr2 = new File(Environment.getExternalStorageDirectory()
				+ "/Android/data/" + getPackageName()
				+ "/Background/lock_bg2.jpg");
		final File Fr3 = new File(Environment.getExternalStorageDirectory()
				+ "/Android/data/" + getPackageName()
				+ "/Background/lock_bg3.jpg");
		final File Fr4 = new File(Environment.getExternalStorageDirectory()
				+ "/Android/data/" + getPackageName()
				+ "/Background/lock_bg4.jpg");
		final File Fr5 = new File(Environment.getExternalStorageDirectory()
				+ "/Android/data/" + getPackageName()
				+ "/Background/lock_bg5.jpg");
		final File Fr6 = new File(Environment.getExternalStorageDirectory()
				+ "/Android/data/" + getPackageName()
				+ "/Background/lock_bg6.jpg");
		final File Fr7 = new File(Environment.getExternalStorageDirectory()
				+ "/Android/data/" + getPackageName()
				+ "/Background/lock_bg7.jpg");
		final File Fr8 = new File(Environment.getExternalStorageDirectory()
				+ "/Android/data/" + getPackageName()
				+ "/Background/lock_bg8.jpg");

		// A file that already exists is never rewritten, so each copy happens once unless the file
		// is deleted.
		if (!Fr.exists()) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				// The target size is the default display's size in pixels, with the height reduced
				// by 100. Example: a 1080 × 1920 screen asks calculateInSampleSize for 1080 ×
				// 1820.
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int newHeight = dm.heightPixels;
				int newWidth = dm.widthPixels;
				Options options = new BitmapFactory.Options();
				// This first decode is a full one whose bitmap is discarded, and it fills
				// options.outWidth and outHeight for calculateInSampleSize. The second decode, on
				// a new asset stream, uses the resulting inSampleSize.
				options.inJustDecodeBounds = false;
				Bitmap lockImageSquare = BitmapFactory.decodeStream(
						getAssets().open("set/" + getAssets().list("set")[0]),
						new Rect(0, 0, 0, 0), options);
				options.inSampleSize = BitmapHelper.calculateInSampleSize(
						options, newWidth, newHeight - 100);
				options.inJustDecodeBounds = false;
				lockImageSquare = BitmapFactory.decodeStream(getAssets().open(
						"set/" + getAssets().list("set")[0]), new Rect(0, 0, 0,
						0), options);
				// Written as JPEG at quality 70 of 100. An IOException is swallowed, and if the
				// target file was not created, the next call tries again.
				lockImageSquare.compress(CompressFormat.JPEG, 70,
						new FileOutputStream(Fr));
			} catch (IOException e) {

			}
		}
		// lock_bg2.jpg comes from asset index 1, and theme 1 shows it.
		if (!Fr2.exists()) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int newHeight = dm.heightPixels;
				int newWidth = dm.widthPixels;
				Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;

				Bitmap lockImageSquare = BitmapFactory.decodeStream(
						getAssets().open("set/" + getAssets().list("set")[1]),
						new Rect(0, 0, 0, 0), options);
				options.inSampleSize = BitmapHelper.calculateInSampleSize(
						options, newWidth, newHeight - 100);
				options.inJustDecodeBounds = false;
				lockImageSquare = BitmapFactory.decodeStream(getAssets().open(
						"set/" + getAssets().list("set")[1]), new Rect(0, 0, 0,
						0), options);
				lockImageSquare.compress(CompressFormat.JPEG, 70,
						new FileOutputStream(Fr2));
			} catch (IOException e) {

			}
		}
		// lock_bg3.jpg comes from index 2, and theme 2 shows it.
		if (!Fr3.exists()) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int newHeight = dm.heightPixels;
				int newWidth = dm.widthPixels;
				Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				Bitmap lockImageSquare = BitmapFactory.decodeStream(
						getAssets().open("set/" + getAssets().list("set")[2]),
						new Rect(0, 0, 0, 0), options);
				options.inSampleSize = BitmapHelper.calculateInSampleSize(
						options, newWidth, newHeight - 100);
				options.inJustDecodeBounds = false;
				lockImageSquare = BitmapFactory.decodeStream(getAssets().open(
						"set/" + getAssets().list("set")[2]), new Rect(0, 0, 0,
						0), options);
				lockImageSquare.compress(CompressFormat.JPEG, 70,
						new FileOutputStream(Fr3));
			} catch (IOException e) {

			}
		}
		// lock_bg1.jpg comes from index 3. No branch in checkTheme reads this file.
		if (!Fr1.exists()) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int newHeight = dm.heightPixels;
				int newWidth = dm.widthPixels;
				Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				Bitmap lockImageSquare = BitmapFactory.decodeStream(
						getAssets().open("set/" + getAssets().list("set")[3]),
						new Rect(0, 0, 0, 0), options);
				options.inSampleSize = BitmapHelper.calculateInSampleSize(
						options, newWidth, newHeight - 100);
				options.inJustDecodeBounds = false;
				lockImageSquare = BitmapFactory.decodeStream(getAssets().open(
						"set/" + getAssets().list("set")[3]), new Rect(0, 0, 0,
						0), options);
				lockImageSquare.compress(CompressFormat.JPEG, 70,
						new FileOutputStream(Fr1));
			} catch (IOException e) {

			}
		}
		// lock_bg4.jpg comes from index 4, and theme 7 shows it.
		if (!Fr4.exists()) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int newHeight = dm.heightPixels;
				int newWidth = dm.widthPixels;
				Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				Bitmap lockImageSquare = BitmapFactory.decodeStream(
						getAssets().open("set/" + getAssets().list("set")[4]),
						new Rect(0, 0, 0, 0), options);
				options.inSampleSize = BitmapHelper.calculateInSampleSize(
						options, newWidth, newHeight - 100);
				options.inJustDecodeBounds = false;
				lockImageSquare = BitmapFactory.decodeStream(getAssets().open(
						"set/" + getAssets().list("set")[4]), new Rect(0, 0, 0,
						0), options);
				lockImageSquare.compress(CompressFormat.JPEG, 70,
						new FileOutputStream(Fr4));
			} catch (IOException e) {

			}
		}
		// lock_bg5.jpg comes from index 5, and theme 6 shows it.
		if (!Fr5.exists()) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int newHeight = dm.heightPixels;
				int newWidth = dm.widthPixels;
				Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				Bitmap lockImageSquare = BitmapFactory.decodeStream(
						getAssets().open("set/" + getAssets().list("set")[5]),
						new Rect(0, 0, 0, 0), options);
				options.inSampleSize = BitmapHelper.calculateInSampleSize(
						options, newWidth, newHeight - 100);
				options.inJustDecodeBounds = false;
				lockImageSquare = BitmapFactory.decodeStream(getAssets().open(
						"set/" + getAssets().list("set")[5]), new Rect(0, 0, 0,
						0), options);
				lockImageSquare.compress(CompressFormat.JPEG, 70,
						new FileOutputStream(Fr5));
			} catch (IOException e) {

			}
		}
		// lock_bg6.jpg comes from index 6. Like lock_bg1, no branch in checkTheme reads it.
		if (!Fr6.exists()) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int newHeight = dm.heightPixels;
				int newWidth = dm.widthPixels;
				Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				Bitmap lockImageSquare = BitmapFactory.decodeStream(
						getAssets().open("set/" + getAssets().list("set")[6]),
						new Rect(0, 0, 0, 0), options);
				options.inSampleSize = BitmapHelper.calculateInSampleSize(
						options, newWidth, newHeight - 100);
				options.inJustDecodeBounds = false;
				lockImageSquare = BitmapFactory.decodeStream(getAssets().open(
						"set/" + getAssets().list("set")[6]), new Rect(0, 0, 0,
						0), options);
				lockImageSquare.compress(CompressFormat.JPEG, 70,
						new FileOutputStream(Fr6));
			} catch (IOException e) {

			}
		}
		// lock_bg7.jpg comes from index 7, and theme 4 shows it.
		if (!Fr7.exists()) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int newHeight = dm.heightPixels;
				int newWidth = dm.widthPixels;
				Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				Bitmap lockImageSquare = BitmapFactory.decodeStream(
						getAssets().open("set/" + getAssets().list("set")[7]),
						new Rect(0, 0, 0, 0), options);
				options.inSampleSize = BitmapHelper.calculateInSampleSize(
						options, newWidth, newHeight - 100);
				options.inJustDecodeBounds = false;
				lockImageSquare = BitmapFactory.decodeStream(getAssets().open(
						"set/" + getAssets().list("set")[7]), new Rect(0, 0, 0,
						0), options);
				lockImageSquare.compress(CompressFormat.JPEG, 70,
						new FileOutputStream(Fr7));
			} catch (IOException e) {

			}
		}
		// lock_bg8.jpg comes from index 8, and theme 8 shows it.
		if (!Fr8.exists()) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int newHeight = dm.heightPixels;
				int newWidth = dm.widthPixels;
				Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				Bitmap lockImageSquare = BitmapFactory.decodeStream(
						getAssets().open("set/" + getAssets().list("set")[8]),
						new Rect(0, 0, 0, 0), options);
				options.inSampleSize = BitmapHelper.calculateInSampleSize(
						options, newWidth, newHeight - 100);
				options.inJustDecodeBounds = false;
				lockImageSquare = BitmapFactory.decodeStream(getAssets().open(
						"set/" + getAssets().list("set")[8]), new Rect(0, 0, 0,
						0), options);
				lockImageSquare.compress(CompressFormat.JPEG, 70,
						new FileOutputStream(Fr8));
			} catch (IOException e) {

			}
		}
	}

	/**
	 * Returns true on every call. In ServiceToggleListener, only the accessibility check therefore
	 * decides whether PermissionDialog is shown.
	 */
	public boolean checkSystemAlertWindowPermission() {
		return true;
	}

	/**
	 * True only when accessibility is enabled and the enabled-services setting contains this
	 * package name, compared in lower case. A missing ACCESSIBILITY_ENABLED setting leaves the
	 * value at 0 and gives false, and so does a null services string. Example: package a.b and
	 * services a.b/.Svc:c.d/.X give true.
	 */
	public boolean isAccessibilitySettingsOn() {
		int accessibilityEnabled = 0;
		try {
			accessibilityEnabled = Settings.Secure.getInt(this
					.getContentResolver(),
					Settings.Secure.ACCESSIBILITY_ENABLED);
		} catch (Settings.SettingNotFoundException e) {
		}

		if (accessibilityEnabled == 1) {
			String settingValue = Settings.Secure.getString(this
					.getContentResolver(),
					Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
			if (settingValue != null)
				return settingValue.toLowerCase().contains(
						getPackageName().toLowerCase());
		}
		return false;
	}

	/**
	 * Dismisses and removes the dialog fragment registered under TAG, if one exists, before a new
	 * dialog is shown under the same tag. If the fragment under that tag isn't a DialogFragment,
	 * the cast throws ClassCastException.
	 */
	public void clearOldDialogFragment(String TAG) {
		FragmentTransaction ft = getSupportFragmentManager()
				.beginTransaction();
		Fragment prev = getSupportFragmentManager().findFragmentByTag(TAG);
		if (prev != null) {
			DialogFragment df = (DialogFragment) prev;
			df.dismiss();
			ft.remove(prev);
		}
		ft.addToBackStack(null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come before findViews, or every lookup returns null.
		setContentView(R.layout.activity_main123);

		// The app's default shared preferences. Every key this class uses lives here: theme,
		// sound, sound_set, shorcutEffect, ServiceOnOff, transparentBlackbg and the speed-dial
		// digits.
		mSharedPreference = PreferenceManager.
				getDefaultSharedPreferences(getApplicationContext());
		mEditor = mSharedPreference.edit();
		themeNo = mSharedPreference.getInt("theme", 5);
		soundEffect = mSharedPreference.getBoolean("sound", false);
		shorcutEffect = mSharedPreference.getBoolean("shorcutEffect", false);
		ServiceOnOffEffect = mSharedPreference
				.getBoolean("ServiceOnOff", false);
		// Runs before checkTheme and the seek bar below, both of which read
		// Util.transparentBlackbg.
		Util.setStaticVariables(getApplicationContext());
		loadMedia();
		context = this;
		// storeBackgrounds runs on the UI thread before checkTheme, so a theme's background file
		// exists on first launch. It can decode up to nine images, twice each.
		storeBackgrounds();
		findViews();
		// checkTheme is static and works only on static fields, so it needs three earlier steps:
		// mSharedPreference loaded, context set to this activity, and findViews run. Calling it
		// before any of these ends in a NullPointerException on the first field it reaches.
		checkTheme();
		getFavoriteList();
		SeekBar sb = (SeekBar) findViewById(R.id.seekBar1);

		// The bar starts at the stored overlay value. setProgress runs before the listener is
		// attached, so it does not reach BrightnessSeekListener.
		sb.setProgress(Util.transparentBlackbg);
		sb.setOnSeekBarChangeListener(new BrightnessSeekListener());

		// The toggles show the stored states before their listeners are attached. setChecked does
		// not fire an OnClickListener.
		sound.setChecked(soundEffect);
		shorcut.setChecked(shorcutEffect);
		ServiceOnOff.setChecked(ServiceOnOffEffect);

		ServiceOnOff.setOnClickListener( new ServiceToggleListener() );
		
		shorcut.setOnClickListener( new ShortcutToggleListener() );
	
		sound.setOnClickListener( new SoundToggleListener() );

		Spinner spinner2 = (Spinner) findViewById(R.id.spinner2);
		ArrayAdapter<String> soundAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, soundNames);
		soundAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner2.setAdapter(soundAdapter);
		editText1 = (EditText) findViewById(R.id.editText1);
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, logTypes);
		spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// The sound spinner starts at the saved sound_set, default 0. Picking an item writes the
		// index back through SoundSetSelectedListener.
		spinner2.setSelection(mSharedPreference.getInt("sound_set", 0));
		spinner2.setOnItemSelectedListener( new SoundSetSelectedListener() );

		ImageView back = (ImageView) findViewById(R.id.backImage);
		back.setOnClickListener(new BackClickListener());
		
		
		
		// Any exception while finding or wiring the favourites grid is swallowed, which leaves the
		// grid without an adapter or click listener.
		try {
			GridView gridview = (GridView) findViewById(R.id.gridView1);
			gridview.setAdapter(new FavoritesAdapter(favourites,getApplicationContext()));

			gridview.setOnItemClickListener(new FavoriteItemClickListener());

		} catch (Exception e) {
		}
		// Opens the theme picker activity.
		settingThe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent theme = new Intent(getApplicationContext(), AllTheme.class);
				startActivity(theme);
			}
		});
		// The suggestion list starts hidden when the number is empty, and onQueryTextChange shows
		// it again.
		if (edtPhoneNo.getText().toString().equals("")) {
			suggestionList.setVisibility(View.GONE);
		}

		// buttonClickEvent writes the number into this search view with setQuery, which fires
		// onQueryTextChange. This is how each key press reaches the suggestion filter.
		editsearch = (SearchView) findViewById(R.id.search);
		editsearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				// Returning false leaves submission to the SearchView's default handling.
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {

				// The list is shown on every change, including a change to empty text. The delete
				// cases in buttonClickEvent call setQuery first and only then hide the list when
				// the number is empty, so the hide wins.
				suggestionList.setVisibility(View.VISIBLE);
				if (suggestionAdapter != null)
					suggestionAdapter.filterByNumber(newText);
				return false;
			}
		});
		// A tapped suggestion is called directly. ACTION_CALL places the call at once instead of
		// opening the dialer, and it needs the CALL_PHONE permission.
		suggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {

				Intent callIntent = new Intent();
				// The row comes from the suggestion adapter and is cast to SelectUser to read its
				// number.
				String phnumber = ((SelectUser) parent.getItemAtPosition(position)).getPhone();
				callIntent.setAction(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:" + phnumber));
				startActivity(callIntent);
			}
		});

		// For Contact************************************

		selectUsers = new ArrayList<SelectUser>();
		// Rows are sorted by upper-cased display name, which makes the order case-insensitive.
		// getIndexedContacts and getSuggestions compare each row only with the last kept row, so
		// both depend on this order.
		phones = getContentResolver().query(
				Phone.CONTENT_URI,
				null,
				null,
				null,
				"upper(" + Phone.DISPLAY_NAME + ") ASC");
		// Starts the background read of phones. The contact list, suggestions and swipe actions
		// exist only after the task's onPostExecute.
		new LoadContact().execute();
		
		// Maps a touched letter to the first list position of its section and scrolls there. A
		// result of -1 means there is no such section, and the list stays where it is.
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {

				data = s;
				imageView3.setVisibility(View.VISIBLE);
				sectionLetter.setVisibility(View.VISIBLE);
				sectionLetter.setText(s);
				int position = adapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					listView.setSelection(position);
				}
				// Each touch posts its own hide task two seconds out without cancelling earlier
				// ones. In a quick run of touches, the first task hides the letter two seconds
				// after the first touch.
				new Handler().postDelayed(new HideIndicatorTask(), 2000);
			}
			
			class HideIndicatorTask implements Runnable {
				
				@Override
				public void run() {
					imageView3.setVisibility(View.GONE);
					sectionLetter.setVisibility(View.GONE);

				}
			}

		});
		ImageView add = (ImageView) findViewById(R.id.add);
		// Opens AddContact with the contact item type. Unlike the dialer's add key, it does not
		// set Util.contactNumber first.
		add.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent addContact = new Intent(getApplicationContext(),
						AddContact.class);
				addContact.setType(Contacts.CONTENT_ITEM_TYPE);
				startActivity(addContact);
			}
		});

	}

	/**
	 * Moves the overlay alpha while the bar is dragged and saves the value once when the drag
	 * ends.
	 */
	class BrightnessSeekListener implements
			SeekBar.OnSeekBarChangeListener {
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			// Only the final value is written. Values during the drag live only in
			// Util.transparentBlackbg.
			mEditor.putInt("transparentBlackbg", Util.transparentBlackbg);
			mEditor.commit();
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// fromUser isn't checked, so any later setProgress also updates the static and the
			// overlay. Example: progress 51 gives alpha 0.2.
			Util.transparentBlackbg = progress;
			imageView4.setAlpha(progress / 255.0f);
		}
	}

	// listeners...........................
	@Override
	public void onClick(View v) {
		// Each tab case shows one of the four panels, hides the other three, and gives only that
		// tab the pressed icon.
		switch (v.getId()) {
		case R.id.dialerTab:
			dialer.setVisibility(View.VISIBLE);
			contact.setVisibility(View.GONE);
			favrite.setVisibility(View.GONE);
			setting.setVisibility(View.GONE);
			dialerShow.setImageResource(R.drawable.dialer_pressed);
			contactShow.setImageResource(R.drawable.contacts);
			favriteShow.setImageResource(R.drawable.favourite);
			settingShow.setImageResource(R.drawable.settings);
			break;
		case R.id.contactTab:
			counter = counter + 1;
			if (counter == 3) {
				counter = 0;
			}
			dialer.setVisibility(View.GONE);
			contact.setVisibility(View.VISIBLE);
			favrite.setVisibility(View.GONE);
			setting.setVisibility(View.GONE);
			dialerShow.setImageResource(R.drawable.dialer);
			contactShow.setImageResource(R.drawable.contacts_pressed);
			favriteShow.setImageResource(R.drawable.favourite);
			settingShow.setImageResource(R.drawable.settings);
			break;

		case R.id.favriteTab:
			dialer.setVisibility(View.GONE);
			contact.setVisibility(View.GONE);
			favrite.setVisibility(View.VISIBLE);
			setting.setVisibility(View.GONE);
			dialerShow.setImageResource(R.drawable.dialer);
			contactShow.setImageResource(R.drawable.contacts);
			favriteShow.setImageResource(R.drawable.favourite_pressed);
			settingShow.setImageResource(R.drawable.settings);
			break;

		case R.id.settingTab:
			counter = counter + 1;
			if (counter == 3) {
				counter = 0;
			}
			dialer.setVisibility(View.GONE);
			contact.setVisibility(View.GONE);
			favrite.setVisibility(View.GONE);
			setting.setVisibility(View.VISIBLE);
			dialerShow.setImageResource(R.drawable.dialer);
			contactShow.setImageResource(R.drawable.contacts);
			favriteShow.setImageResource(R.drawable.favourite);
			settingShow.setImageResource(R.drawable.settings_pressed);
			break;
		case R.id.LinearLayout02:
			// startActivity only queues the launch, so Util.changeBackground is already true when
			// PhotoDisplayActivity is created.
			Intent i = new Intent(getApplicationContext(),PhotoDisplayActivity.class);
			startActivity(i);
			Util.changeBackground = true;
			break;

		case R.id.defaultbackgroumd:
			Intent j = new Intent(getApplicationContext(),DefaultBackground.class);
			startActivity(j);
			break;

		case R.id.speedDialer:
			Intent intent = new Intent(getApplicationContext(),SpeedDialer.class);
			startActivity(intent);
			break;

		case R.id.ratenow:
			String appPackageName = getPackageName();
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ appPackageName)));
			break;

		}
	}

	/**
	 * Handles presses on both keypads. It plays the chosen key sound if sound is on, appends the
	 * key's character to edtPhoneNo (btn keys) or edtPhoneNo1 (img_ keys), and copies the new
	 * number into the search view, which filters the suggestions. It also handles call,
	 * add-contact, delete and the favourites panel's add button. Example: edtPhoneNo holds 55 and
	 * btnOne is pressed, so the field and the search query both become 551.
	 */
	public void buttonClickEvent(View v) {

		// Both numbers are read before the switch, so each case builds its new text from the
		// values at press time.
		String OldNumber = edtPhoneNo.getText().toString();
		String OldNumber1 = edtPhoneNo1.getText().toString();
		// SoundSetSelectedListener writes sound_set. An absent key gives 1 here.
		int soundSet = mSharedPreference.getInt("sound_set", 1);
		// sound_set 0 to 5 picks sound1 to sound6. Any other value keeps whatever player the field
		// held before. A new player is created on every button press, and the one before it is released.
		if (mediaPlayer != null && soundSet >= 0 && soundSet <= 5)
			mediaPlayer.release();
		// MediaPlayer.create returns null when the sound can't be prepared. With sound on, start
		// then throws NullPointerException inside the try below. start comes before setText, so
		// that press adds no character, and the catch swallows the exception.
		if (soundSet == 0)
			mediaPlayer = MediaPlayer.create(getApplicationContext(),
					R.raw.sound1);
		else if (soundSet == 1)
			mediaPlayer = MediaPlayer.create(getApplicationContext(),
					R.raw.sound2);
		else if (soundSet == 2)

			mediaPlayer = MediaPlayer.create(getApplicationContext(),
					R.raw.sound3);
		else if (soundSet == 3)

			mediaPlayer = MediaPlayer.create(getApplicationContext(),
					R.raw.sound4);
		else if (soundSet == 4)

			mediaPlayer = MediaPlayer.create(getApplicationContext(),
					R.raw.sound5);
		else if (soundSet == 5)

			mediaPlayer = MediaPlayer.create(getApplicationContext(),
					R.raw.sound6);
		try {
			switch (v.getId()) {
			case R.id.btnZero:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo.setText(OldNumber + "0");
				editsearch.setQuery(OldNumber + "0", false);
				break;
			case R.id.btnOne:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo.setText(OldNumber + "1");
				editsearch.setQuery(OldNumber + "1", false);
				break;
			case R.id.btnTwo:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo.setText(OldNumber + "2");
				editsearch.setQuery(OldNumber + "2", false);
				break;
			case R.id.btnThree:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo.setText(OldNumber + "3");
				editsearch.setQuery(OldNumber + "3", false);
				break;
			case R.id.btnFour:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo.setText(OldNumber + "4");
				editsearch.setQuery(OldNumber + "4", false);
				break;
			case R.id.btnFive:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo.setText(OldNumber + "5");
				editsearch.setQuery(OldNumber + "5", false);
				break;
			case R.id.btnSix:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo.setText(OldNumber + "6");
				editsearch.setQuery(OldNumber + "6", false);
				break;
			case R.id.btnSeven:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo.setText(OldNumber + "7");
				editsearch.setQuery(OldNumber + "7", false);
				break;
			case R.id.btnEight:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo.setText(OldNumber + "8");
				editsearch.setQuery(OldNumber + "8", false);
				break;
			case R.id.btnNine:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo.setText(OldNumber + "9");
				editsearch.setQuery(OldNumber + "9", false);
				break;
			case R.id.btnAterisk:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo.setText(OldNumber + "*");
				editsearch.setQuery(OldNumber + "*", false);
				break;
			case R.id.btnHash:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo.setText(OldNumber + "#");
				editsearch.setQuery(OldNumber + "#", false);
				break;
			// Calls whatever text is in edtPhoneNo, appended to tel:. An empty number still sends
			// the intent.
			case R.id.btnCall:
				Intent callIntent = new Intent();
				callIntent.setAction(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:"
						+ edtPhoneNo.getText().toString()));
				startActivity(callIntent);
				break;
			case R.id.btnCallT:
				Intent callIntent1 = new Intent();
				callIntent1.setAction(Intent.ACTION_CALL);
				callIntent1.setData(Uri.parse("tel:"
						+ edtPhoneNo1.getText().toString()));
				startActivity(callIntent1);
				break;

			// An empty number shows a toast instead of opening AddContact. Otherwise the number
			// goes to Util.contactNumber before the activity starts.
			case R.id.addContact:
				if (edtPhoneNo.getText().toString().equals("")) {
					
					Toast toast = Toast
							.makeText(
									getApplicationContext(),
									"Please firat a fall enter valid number",
									2000);
					toast.show();
				} else {
					Intent addContact = new Intent(getApplicationContext(),AddContact.class);
					Util.contactNumber = edtPhoneNo.getText().toString();
					startActivity(addContact);
				}
				break;
			// Same panel switch as the dialer tab in onClick.
			case R.id.addFromFavritr:
				dialer.setVisibility(View.VISIBLE);
				contact.setVisibility(View.GONE);
				favrite.setVisibility(View.GONE);
				setting.setVisibility(View.GONE);
				dialerShow.setImageResource(R.drawable.dialer_pressed);
				contactShow.setImageResource(R.drawable.contacts);
				favriteShow.setImageResource(R.drawable.favourite);
				settingShow.setImageResource(R.drawable.settings);
				break;
			// The img_ cases mirror the btn cases but use edtPhoneNo1 and its value from press
			// time.
			case R.id.img_oner:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo1.setText(OldNumber1 + "1");
				editsearch.setQuery(OldNumber1 + "1", false);
				break;
			case R.id.img_twor:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo1.setText(OldNumber1 + "2");
				editsearch.setQuery(OldNumber1 + "2", false);
				break;
			case R.id.img_threer:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo1.setText(OldNumber1 + "3");
				editsearch.setQuery(OldNumber1 + "3", false);
				break;
			case R.id.img_fourr:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo1.setText(OldNumber1 + "4");
				editsearch.setQuery(OldNumber1 + "4", false);
				break;
			case R.id.img_fiver:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo1.setText(OldNumber1 + "5");
				editsearch.setQuery(OldNumber1 + "5", false);
				break;
			case R.id.img_sixr:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo1.setText(OldNumber1 + "6");
				editsearch.setQuery(OldNumber1 + "6", false);
				break;
			case R.id.img_sevenr:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo1.setText(OldNumber1 + "7");
				editsearch.setQuery(OldNumber1 + "7", false);
				break;
			case R.id.img_eightr:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo1.setText(OldNumber1 + "8");
				editsearch.setQuery(OldNumber1 + "8", false);
				break;
			case R.id.img_ninieer:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo1.setText(OldNumber1 + "9");
				editsearch.setQuery(OldNumber1 + "9", false);
				break;
			case R.id.img_zeror:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo1.setText(OldNumber1 + "0");
				editsearch.setQuery(OldNumber1 + "0", false);
				break;
			case R.id.img_starrr:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo1.setText(OldNumber1 + "*");
				editsearch.setQuery(OldNumber1 + "*", false);
				break;
			case R.id.img_hasher:
				if (soundEffect) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				edtPhoneNo1.setText(OldNumber1 + "#");
				editsearch.setQuery(OldNumber1 + "#", false);
				break;

			// Same as addContact, applied to edtPhoneNo1.
			case R.id.addContacts:
				if (edtPhoneNo1.getText().toString().equals("")) {
					
					Toast toast = Toast
							.makeText(
									getApplicationContext(),
									"Please firat a fall enter valid number",
									2000);
					toast.show();
				} else {
					Intent Contact = new Intent(getApplicationContext(),
							AddContact.class);
					Util.contactNumber = edtPhoneNo1.getText().toString();

					startActivity(Contact);

				}
				break;
			// Example: 551 becomes 55. On empty text nothing is removed, the field stays empty and
			// the suggestion list is hidden.
			case R.id.btndel:
				lblinfo.setText("");
				if (OldNumber != null && OldNumber.length() > 0) {
					OldNumber = OldNumber.substring(0, OldNumber.length() - 1);
				}
				edtPhoneNo.setText(OldNumber);
				editsearch.setQuery(OldNumber, false);
				if (OldNumber.equals("")) {
					suggestionList.setVisibility(View.GONE);
				}
				break;
			// Same for edtPhoneNo1, so the search query follows the photo keypad's number.
			case R.id.btndelT:
				lblinfo.setText("");
				if (OldNumber1 != null && OldNumber1.length() > 0) {
					OldNumber1 = OldNumber1
							.substring(0, OldNumber1.length() - 1);
				}
				edtPhoneNo1.setText(OldNumber1);
				editsearch.setQuery(OldNumber1, false);
				if (OldNumber1.equals("")) {
					suggestionList.setVisibility(View.GONE);
				}
				break;
			}
		} catch (Exception e) {
		}
	}

	// End listener.............................

	class LoadContact extends AsyncTask<Void, Void, Void> {
		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * Runs on a worker thread and walks every row of phones once. For each row it builds a
		 * SelectUser with name, title, number and photo URI, and adds it to selectUser unless an
		 * equal one is already there. The cursor is closed at the end. LoadContact sets no email
		 * on any SelectUser.
		 */
		@Override
		public Void doInBackground(Void... params) {

			// moveToFirst is false for an empty result, which skips the loop and only logs.
			if (phones != null && phones.moveToFirst()) {
				// Get numbers
				
				Log.e("count", String.valueOf(phones.getCount()));
				do {
					// The display name is stored as both name and title.
					String name = phones.getString(phones.getColumnIndex(Phone.DISPLAY_NAME));
					String phoneNumber = phones.getString(phones.getColumnIndex(Phone.NUMBER));

					SelectUser selectUser = new SelectUser();
					// PHOTO_URI is null for a contact without a photo, and that null is stored as
					// the thumb.
					selectUser.setThumb(phones.getString(phones.getColumnIndex(Phone.PHOTO_URI)));
					selectUser.setName(name);
					selectUser.setTitle(name);
					selectUser.setPhone(phoneNumber);
					selectUser.setHeader(false);
					// The duplicate check depends on SelectUser's equality. Util.allNumbers
					// still receives every number, including those from rows skipped here.
					if (!MainActivity.this.selectUser.contains(selectUser)) {
						MainActivity.this.selectUser.add(selectUser);
					}
					Util.allNumbers.add(phoneNumber);

				} while (phones.moveToNext());
			} else {
				Log.e("Cursor close 1", "----------------");
			}
			// After close, the cursor field can't be read again, so another load needs a new
			// query.
			phones.close();
			return null;
		}

		/**
		 * Runs on the UI thread after doInBackground. It builds the indexed list, sets the contact
		 * adapter and its click listener, and builds the suggestion adapter from the unindexed
		 * selectUser. It then wraps adapter in a SwipeActionAdapter1, which becomes the list's
		 * adapter and sends swipe callbacks to this activity.
		 */
		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);

			contactList = getIndexedContacts(selectUser);
			// Util.contactList and contactList are the same vector from here on. This is why
			// ContactItemClickListener can read header from one and the contact fields from
			// the other at the same position.
			Util.contactList = contactList;
			// adapter is built on the same contactList, so its positions match contactList
			// indices.
			adapter = new SelectUserAdapter(contactList,
					getApplicationContext());
			listView.setAdapter(adapter);

			// A ListView keeps its item click listener when its adapter changes, so this listener
			// outlives the swap to the swipe adapter below.
			listView.setOnItemClickListener( new ContactItemClickListener() );
			

			// Suggestions come from selectUser without header rows, filtered by getSuggestions.
			suggestionAdapter = new SelectUserAdapter1(getSuggestions(selectUser),
					getApplicationContext());
			suggestionList.setAdapter(suggestionAdapter);
			SwipeActionAdapter1 swipeAdapter = new SwipeActionAdapter1(
					adapter);
			swipeAdapter.setSwipeActionListener(MainActivity.this)
					.setDimBackgrounds(true).setListView(listView);
			// This replaces the plain adapter set a few lines above. The list now shows adapter's
			// rows through the swipe wrapper.
			listView.setAdapter(swipeAdapter);
			// Background layouts for the four swipe directions. onSwipe1 acts only on far left and
			// far right.
			swipeAdapter.addBackground(
					SwipeDirection1.DIRECTION_FAR_LEFT,
					R.layout.row_bg_left_far).addBackground(
					SwipeDirection1.DIRECTION_NORMAL_LEFT,
					R.layout.row_bg_left);

			swipeAdapter.addBackground(
					SwipeDirection1.DIRECTION_FAR_RIGHT,
					R.layout.row_bg_right_far).addBackground(
					SwipeDirection1.DIRECTION_NORMAL_RIGHT,
					R.layout.row_bg_right);

		}

		
		

		/**
		 * Header rows, the letter rows, are ignored. For a contact row it copies name, number,
		 * email and thumb into Util's static fields before it starts ViewContactActivity.
		 */
		class ContactItemClickListener implements AdapterView.OnItemClickListener{
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
				if(Util.contactList.get(position).header == false){
				Intent i = new Intent(getApplicationContext(),ViewContactActivity.class);
				Util.name = contactList.get(position).getName();
				Util.number = contactList.get(position).getPhone();
				Util.email = contactList.get(position).getEmail();
				Util.photo = contactList.get(position).getThumb();
				startActivity(i);
				}
			}
			
		}
		
	}

	
	/**
	 * position is an index into favourites, which backs the grid. Only the first phone row is
	 * used, and since the query has no sort order, the provider decides which number that is for a
	 * contact with several. A favourite without phone rows does nothing.
	 */
	class FavoriteItemClickListener implements AdapterView.OnItemClickListener{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
			// This queries the phone rows of the tapped favourite's contact id in a cursor of its
			// own, which is closed on both branches.
			Cursor phones = getContentResolver()
					.query(Phone.CONTENT_URI,
							null,
							Phone.CONTACT_ID + "=" + favourites.get(position).getId(),
							null, null);
			// moveToNext on a new cursor moves to its first row.
			if (phones.moveToNext()) {
				String phoneNumber = phones.getString(phones.getColumnIndex(Phone.NUMBER));
				phones.close();
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phoneNumber));
				startActivity(in);
			} else {
				phones.close();
			}

		}
	}
	
	/**
	 * Hides settings and shows the dialer. The tab icons and the other panels are left as they
	 * are.
	 */
	class BackClickListener  implements View.OnClickListener{
		
		@Override
		public void onClick(View v) {
			setting.setVisibility(View.GONE);
			dialer.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Writes the sound index for the picked position at once. The try swallows a position outside
	 * soundNames.
	 */
	class SoundSetSelectedListener implements AdapterView.OnItemSelectedListener{

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,	long id) {
			try {
				// Spinner labels map to sound_set 0 to 5 in the order of soundNames. Reordering that
				// array changes which sound each saved index plays.
				if (soundNames[position].equals("Sound1")) {
					mEditor.putInt("sound_set", 0);
					mEditor.commit();
				}
				if (soundNames[position].equals("Sound2")) {
					mEditor.putInt("sound_set", 1);
					mEditor.commit();
				}
				if (soundNames[position].equals("Sound3")) {
					mEditor.putInt("sound_set", 2);
					mEditor.commit();
				}
				if (soundNames[position].equals("Sound4")) {
					mEditor.putInt("sound_set", 3);
					mEditor.commit();
				}
				if (soundNames[position].equals("Sound5")) {
					mEditor.putInt("sound_set", 4);
					mEditor.commit();
				}
				if (soundNames[position].equals("Sound6")) {
					mEditor.putInt("sound_set", 5);
					mEditor.commit();
				}

			} catch (Exception e) {
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
	
	
	/**
	 * Flips soundEffect and its preference together. The ToggleButton flips its own checked state
	 * on click, and both start from the same stored value in onCreate, so they stay in step.
	 */
	class SoundToggleListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			if (soundEffect) {
				mEditor.putBoolean("sound", false);
				mEditor.commit();
				soundEffect = false;
			} else {
				mEditor.putBoolean("sound", true);
				mEditor.commit();
				soundEffect = true;
			}
		}
	}
	
	
	/**
	 * Turning on sends an INSTALL_SHORTCUT broadcast for a shortcut to MainActivity with the app
	 * name and launcher icon. Turning off sends UNINSTALL_SHORTCUT with the same name and target
	 * intent. In both branches the preference and field change before the broadcast.
	 */
	class ShortcutToggleListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			if (shorcutEffect) {
				mEditor.putBoolean("shorcutEffect", false);
				mEditor.commit();
				shorcutEffect = false;
				Resources res = getApplicationContext().getResources();
				// app_name is looked up by name at run time. getIdentifier returns 0 when no such
				// string exists, and getText(0) then throws Resources.NotFoundException.
				String app_name = res.getText(
						res.getIdentifier("app_name", "string", getApplicationContext()
						.getPackageName())).toString();
				Intent shortcutIntent = new Intent(getApplicationContext(),
						MainActivity.class);
				shortcutIntent.setAction(Intent.ACTION_MAIN);
				Intent addIntent = new Intent();
				addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,
						shortcutIntent);
				addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, app_name);

				addIntent
						.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
				getApplicationContext().sendBroadcast(addIntent);
			} else {
				mEditor.putBoolean("shorcutEffect", true);
				mEditor.commit();
				shorcutEffect = true;
				Resources res = getApplicationContext().getResources();
				String app_name = res.getText(
						res.getIdentifier("app_name", "string",
								getApplicationContext().getPackageName()))
						.toString();

				Intent shortcutIntent = new Intent(getApplicationContext(),
						MainActivity.class);
				shortcutIntent.setAction(Intent.ACTION_MAIN);

				Intent addIntent = new Intent();
				addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,
						shortcutIntent);
				addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, app_name);
				addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
						Intent.ShortcutIconResource.fromContext(
								getApplicationContext(), R.drawable.ic_launcher));
				addIntent
						.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
				getApplicationContext().sendBroadcast(addIntent);
			}
		}
	}
	
	/**
	 * Turning off saves false and hides ServiceFloating.mMouseView. Turning on saves true first
	 * and then checks permissions. If either check fails, it replaces any open permission dialog
	 * with a new PermissionDialog given both results; otherwise it shows the floating view. The
	 * preference stays true even when the dialog is shown.
	 */
	class ServiceToggleListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			boolean permissionDisplayDrawOverApp = false;
			boolean isSettingAccessibilityOn = false;
			
			// ServiceOnOffEffect holds the stored value, not the ToggleButton's state after this
			// click.
			if (ServiceOnOffEffect) {
				mEditor.putBoolean("ServiceOnOff", false);
				mEditor.commit();
				ServiceOnOffEffect = false;
				try {
					ServiceFloating.mMouseView.setVisibility(View.GONE);
				} catch (Exception e) {}
			} else {
				try {
					mEditor.putBoolean("ServiceOnOff", true);
					mEditor.commit();
					ServiceOnOffEffect = true;

					permissionDisplayDrawOverApp = checkSystemAlertWindowPermission();
					isSettingAccessibilityOn = isAccessibilitySettingsOn();

					if (!permissionDisplayDrawOverApp
							|| !isSettingAccessibilityOn) {
						clearOldDialogFragment(permissionDialogTAG);
						PermissionDialog
								.newInstance(permissionDisplayDrawOverApp,
										isSettingAccessibilityOn).show(
										getSupportFragmentManager(),
										permissionDialogTAG);
					} else {
						// mMouseView is a static field of ServiceFloating. If it is null, the
						// exception is swallowed after the preference has already been saved as
						// true.
						ServiceFloating.mMouseView.setVisibility(View.VISIBLE);
					}
				} catch (Exception e) {
				}
			}
		}
	}
	
	/**
	 * Keeps a row only when both its name and number differ from the last kept row. Rows are
	 * compared only with that row, so the input must be sorted by name, as the cursor query is.
	 * Example: (Ann, 111), (Ann, 222), (Bob, 111) and (Cy, 333) keep Ann 111 and Cy 333, since the
	 * second shares the name and the third the number. A null name, or a null number on a row
	 * whose name differs, throws NullPointerException from equals.
	 */
	public Vector<SelectUser> getSuggestions(Vector<SelectUser> contacts) {
		Vector<SelectUser> result = new Vector<SelectUser>();
		String name = null;
		String phone = null;
		for (int i = 0; i < contacts.size(); i++) {
			SelectUser user = contacts.elementAt(i);
			String n = user.name;
			String number = user.phone;
			if (!n.equals(name) && !number.equals(phone)) {
				result.add(user);
				name = n;
				phone = number;
			}
		}
		return result;
	}

	/**
	 * This builds the contact list with a single-letter header row wherever the first letter
	 * changes, compared case-insensitively. Sorted "anna", "bella", "Bob" get an A header and one
	 * B header. "Bob" starts with "B", which equals "b" ignoring case. Every added row is also
	 * appended to Util.contactList as it stands at call time, and onPostExecute then replaces
	 * Util.contactList with the returned list.
	 */
	public Vector<SelectUser> getIndexedContacts(Vector<SelectUser> contacts) {
		Vector<SelectUser> result = new Vector<SelectUser>();
		String name = null;
		String phone = null;
		String fname = null;

		for (int i = 0; i < contacts.size(); i++) {
			SelectUser user = contacts.elementAt(i);
			String n = user.name;
			String number = user.phone;
			// Same filter as getSuggestions, so both lists hold the same contact rows apart from
			// headers.
			if (!n.equals(name) && !number.equals(phone)) {

				if (user.getName() != null) {
					// An empty name makes substring(0, 1) throw StringIndexOutOfBoundsException.
					// The header text is upper-cased while fname keeps the original case, which
					// the ignore-case comparison allows for.
					String firstLetter = user.getName().substring(0, 1);
					if (!firstLetter.equalsIgnoreCase(fname)) {
						result.add(new SelectUser(firstLetter.toUpperCase(),
								"", null, "", true));
						// A separate header object goes into Util.contactList, so the two lists
						// never share header instances.
						Util.contactList.add(new SelectUser(firstLetter.toUpperCase(),
								"", null, "", true));
						fname = firstLetter;
					}
				}
				// Add the contact to the list
				result.add(user);
				Util.contactList.add(user);
				name = n;
				phone = number;
			}

		}
		return result;
	}

	/**
	 * This collects starred contacts (starred = 1) into favourites. It runs in onCreate before
	 * FavoritesAdapter is given favourites, so the grid starts with the full list.
	 */
	public void getFavoriteList() {
		String WHERE = "starred=?";
		String[] PROJECTION = { Contacts._ID,
				Contacts.DISPLAY_NAME,
				Contacts.STARRED,
				Contacts.HAS_PHONE_NUMBER, };
		final String[] WHERE_PARAMS = { "1" };
		String SORT_ORDER = null;
		// managedQuery hands the cursor to the activity to manage, so it isn't closed here. Rows
		// are appended without clearing favourites, so a second call adds every starred contact
		// again.
		Cursor cursor = managedQuery(Contacts.CONTENT_URI, PROJECTION, WHERE,
				WHERE_PARAMS, SORT_ORDER);
		if (cursor != null && cursor.moveToFirst()) {
			do {
				// Only the id and display name are kept. FavoriteItemClickListener later uses the
				// id to look up phone rows.
				String id = cursor.getString(cursor.getColumnIndex(Contacts._ID));
				String name = cursor.getString(cursor.getColumnIndex(Contacts.DISPLAY_NAME));
				favourites.add(new favriteAdd(id, name));

			} while (cursor.moveToNext());
		}

	}

	/**
	 * Any left or right swipe has actions, so only the neutral direction returns false.
	 */
	@Override
	public boolean hasActions(int position, SwipeDirection direction) {
		if (direction.isLeft())
			return true;
		if (direction.isRight())
			return true;

		return false;
	}

	/**
	 * Only a normal left swipe dismisses the row.
	 */
	@Override
	public boolean shouldDismiss(int position, SwipeDirection direction) {

		return direction == SwipeDirection.DIRECTION_NORMAL_LEFT;
	}

	/**
	 * For each swiped row that isn't a header, the direction's code from getSwipeDirectionOrdinals
	 * picks the action. Code 2 opens a message to the row's number, code 4 calls it, and codes 1,
	 * 3 and 5 do nothing. Example: a far-right swipe on a call row gives 4 and places a call to
	 * that row's number.
	 */
	@Override
	public void onSwipe(int[] positionList, SwipeDirection[] directionList) {
		for (int i = 0; i < positionList.length; i++) {
			SwipeDirection direction = directionList[i];
			int position = positionList[i];
			// Header rows are skipped entirely, and notifyDataSetChanged runs
			// only for rows that were handled.
			if (callLogList.get(position).header == false) {
				switch (getSwipeDirectionOrdinals()[direction.ordinal()]) {
				case 2: {
					Intent sendIntent = new Intent(Intent.ACTION_VIEW);
					// The address and sms_body extras carry the number and an empty message body.
					sendIntent.setType("vnd.android-dir/mms-sms");
					sendIntent.putExtra("address", callLogList.get(position).number);
					sendIntent.putExtra("sms_body", "");
					startActivity(sendIntent);
					break;
				}
				case 4: {
					String phno = callLogList.get(position).number;
					startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phno)));
					break;
				}
				case 5:
					break;
				case 3:
					break;
				case 1:
					break;

				}
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public boolean hasActions1(int position, SwipeDirection1 direction) {
		if (direction.isLeft())
			return true;
		if (direction.isRight())
			return true;

		return false;
	}

	@Override
	public boolean shouldDismiss1(int position, SwipeDirection1 direction) {

		return direction == SwipeDirection1.DIRECTION_NORMAL_LEFT;
	}

	/**
	 * Same dispatch for the contact list, with codes from getSearchSwipeDirectionOrdinals.
	 * Positions index contactList, the vector adapter was built on. A far-left swipe opens a
	 * message to the contact's phone and a far-right swipe calls it.
	 */
	@Override
	public void onSwipe1(int[] positionList, SwipeDirection1[] directionList) {
		for (int i = 0; i < positionList.length; i++) {
			SwipeDirection1 direction = directionList[i];
			int position = positionList[i];
			// Header rows are skipped, so swipes on them neither message nor call.
			if (contactList.get(position).header == false) {
				switch (getSearchSwipeDirectionOrdinals()[direction.ordinal()]) {
				case 2: {
					Intent sendIntent = new Intent(Intent.ACTION_VIEW);
					sendIntent.setType("vnd.android-dir/mms-sms");
					sendIntent.putExtra("address", contactList.get(position).phone);
					sendIntent.putExtra("sms_body", "");
					startActivity(sendIntent);
					break;
				}
				case 4: {
					String phno = contactList.get(position).phone;
					startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phno)));

					break;
				}
				case 5:
					break;
				case 3:
					break;
				case 1:
					break;

				}
				adapter.notifyDataSetChanged();
			}

		}
	}

	/**
	 * A long press on a digit key, btn or photo, calls the number saved under that digit's word:
	 * zero to eight, or ningh for nine. Example: with four saved as 12345, holding btnFour or
	 * img_fourr calls tel:12345. Without a saved value the default abc comes back and nothing is
	 * dialled, and a saved value equal to abc is treated the same way.
	 */
	@Override
	public boolean onLongClick(View v) {
		String phone = "abc";
		switch (v.getId()) {
		case R.id.btnEight:
			phone = mSharedPreference.getString("eight", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}

			break;
		case R.id.btnFive:
			phone = mSharedPreference.getString("five", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}

			break;
		case R.id.btnFour:
			phone = mSharedPreference.getString("four", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}

			break;
		case R.id.btnNine:
			phone = mSharedPreference.getString("ningh", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}

			break;
		case R.id.btnOne:
			phone = mSharedPreference.getString("one", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}

			break;
		case R.id.btnSeven:
			phone = mSharedPreference.getString("seven", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}

			break;
		case R.id.btnSix:
			phone = mSharedPreference.getString("six", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}

			break;
		case R.id.btnThree:
			phone = mSharedPreference.getString("three", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}

			break;
		case R.id.btnTwo:
			phone = mSharedPreference.getString("two", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}

			break;
		case R.id.btnZero:
			phone = mSharedPreference.getString("zero", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}

			break;
		// delete and btndel clear their number without changing phone. They return false, so the
		// press is not consumed.
		case R.id.delete:
			String NewNumber1 = edtPhoneNo1.getText().toString();
			if (!NewNumber1.equals("")) {
				edtPhoneNo1.setText("");
			}
			break;
		case R.id.btndel:
			String NewNumber = edtPhoneNo.getText().toString();
			if (!NewNumber.equals("")) {
				edtPhoneNo.setText("");
			}

			break;
		case R.id.img_eightr:
			phone = mSharedPreference.getString("eight", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}
			break;
		case R.id.img_fiver:
			phone = mSharedPreference.getString("five", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}
			break;
		case R.id.img_fourr:
			phone = mSharedPreference.getString("four", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}
			break;
		case R.id.img_ninieer:
			phone = mSharedPreference.getString("ningh", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}
			break;
		case R.id.img_oner:
			phone = mSharedPreference.getString("one", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}
			break;
		case R.id.img_sevenr:
			phone = mSharedPreference.getString("seven", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}
			break;
		case R.id.img_sixr:
			phone = mSharedPreference.getString("six", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}
			break;
		case R.id.img_threer:
			phone = mSharedPreference.getString("three", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}
			break;
		case R.id.img_twor:
			phone = mSharedPreference.getString("two", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}
			break;
		case R.id.img_zeror:
			phone = mSharedPreference.getString("zero", "abc");
			if (!phone.equals("abc")) {
				Intent in=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
				startActivity(in);
			}
			break;

		}

		// A placed call consumes the long press, so no click adds the digit after it.
		return !phone.equals("abc");
	}

	/**
	 * afterTextChanged filters the contact adapter by the whole current text, and toString never
	 * returns null. adapter is null before contacts load, so text typed then filters nothing until
	 * the text changes again.
	 */
	class FilterTextWatcher implements TextWatcher {

		@Override
		public void afterTextChanged(Editable s) {
			String query = s.toString();
			if (adapter != null && query != null) {
				adapter.filterByName(query);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
				int arg3) {

		}

		@Override
		public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

		}
	}
}
