/**
 * Start-up hook that Car_Racing's constructor calls first. Nothing needs setting up before the
 * settings are read, so it does nothing.
 */
class AppSetup {
	/**
	 * Kept empty: anything added here runs before the sound setting is read.
	 */
	static void init() {
	}
}
