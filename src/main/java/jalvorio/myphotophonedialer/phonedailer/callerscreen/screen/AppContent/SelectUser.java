package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import java.util.Objects;

/**
 * One row of the contact lists: a contact, or with checkedBox set a letter header whose name is
 * the letter.
 */
public class SelectUser {
	String name, phone, thumb, titile, email;
	boolean checkedBox;

	public SelectUser() {
	}

	public SelectUser(String name, String phone, String thumb, String email, boolean checkedBox) {
		this.name = name;
		this.phone = phone;
		this.thumb = thumb;
		this.email = email;
		this.checkedBox = checkedBox;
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

	public void setTitile(String titile) {
		this.titile = titile;
	}

	public String getEmail() {
		return email;
	}

	public void setCheckedBox(boolean checkedBox) {
		this.checkedBox = checkedBox;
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
