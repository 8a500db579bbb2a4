package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

// One starred contact: its contact id and display name.
public class favriteAdd {
	String id, name;

	public favriteAdd(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
