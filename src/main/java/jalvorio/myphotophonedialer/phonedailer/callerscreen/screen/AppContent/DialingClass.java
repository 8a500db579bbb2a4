package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

/**
 * One call log row, or with checkAvailibilility set a date header. No screen builds a call log.
 */
public class DialingClass {
	String name, number, type, date, duration;
	boolean checkAvailibilility;

	public DialingClass(String name, String number, String type, String date, String duration,
			boolean checkAvailibilility) {
		this.name = name;
		this.number = number;
		this.type = type;
		this.date = date;
		this.duration = duration;
		this.checkAvailibilility = checkAvailibilility;
	}

	public String getDate() {
		return date;
	}
}
