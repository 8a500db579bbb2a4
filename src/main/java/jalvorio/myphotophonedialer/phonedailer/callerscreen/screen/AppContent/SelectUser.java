package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import java.util.Objects;

/**
 * One row of the contact lists: a contact, or, with header set, a letter header whose name is
 * the letter.
 */
public class SelectUser {
	String name, phone, thumb, title, email;
	boolean header;

	public SelectUser() {
	}

	public SelectUser(String name, String phone, String thumb, String email, boolean header) {
		this.name = name;
		this.phone = phone;
		this.thumb = thumb;
		this.email = email;
		this.header = header;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getEmail() {
		return email;
	}

	public void setHeader(boolean header) {
		this.header = header;
	}

	// LoadContact skips a contact equal to one it already holds: the same name and number.
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof SelectUser))
			return false;
		SelectUser other = (SelectUser) o;
		return Objects.equals(name, other.name) && Objects.equals(phone, other.phone);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, phone);
	}
}
