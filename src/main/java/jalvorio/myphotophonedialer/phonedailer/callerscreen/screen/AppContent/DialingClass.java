package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

/**
 * One call log row, or, with header set, a date header. No screen builds a call log.
 */
public class DialingClass {
	String name, number, type, date, duration;
	boolean header;

	public DialingClass(String name, String number, String type, String date, String duration,
			boolean header) {
		this.name = name;
		this.number = number;
		this.type = type;
		this.date = date;
		this.duration = duration;
		this.header = header;
	}

	public String getDate() {
		return date;
	}
}
