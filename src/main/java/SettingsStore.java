/*
 * Wraps an RMS record store named "car" that keeps string values as bytes; every error is printed
 * and swallowed.
 */
import javax.microedition.rms.RecordStore;

public class SettingsStore {
	private RecordStore store;
	private String storeName = "car";

	public SettingsStore() {
		// Opens or creates the RMS store
		try {
			store = RecordStore.openRecordStore(this.storeName, true);
			// A next ID below 2 means nothing was ever added, so "sound" = "1" becomes record 1,
			// the one readFirstRecord reads.
			if (store.getNextRecordID() < 2) {
				this.appendRecord("sound", "1");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void appendRecord(String token, String value) {
		byte[] data = value.getBytes();
		try {
			int id = store.addRecord(data, 0, data.length);
			System.out.println("id =" + id);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void updateRecord(String token, String value, int id) {
		byte[] data = value.getBytes();
		try {
			store.setRecord(id, data, 0, data.length);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String readFirstRecord() {
		// Stays the empty string if record 1 cannot be read.
		String value = "";
		try {
			byte[] data = store.getRecord(1);
			value = new String(data);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
}
