/*
 * Holds int resource ids for booleans, a menu, strings, a style and a view, each in a nested class
 * that cannot be instantiated.
 */
package app.resourceids;

public final class AppResourceIds {
	private AppResourceIds() {
		// Prevent instantiation.
	}

	public static final class Bool {
		public static final int boolId1 = 2131099897;
		public static final int boolId2 = 2131099898;

		public static final int boolId3 = 2131099899;

		private Bool() {
			// Prevent instantiation.
		}
	}

	public static final class Menu2 {
		public static final int menuId1 = 2131558438;

		private Menu2() {
			// Prevent instantiation.
		}
	}

	public static final class StringRes {
		public static final int stringId1 = 2131886899;

		public static final int stringId2 = 2131886900;

		public static final int stringId3 = 2131886901;

		public static final int stringId4 = 2131886902;

		public static final int stringId5 = 2131886903;

		public static final int stringId6 = 2131886905;

		/**
		 * stringId7 and stringId8 get their values in the static block below, so unlike the other
		 * fields they are not compile-time constants. They are not inlined into readers, are read
		 * only after StringRes is initialized, and cannot serve as switch case labels.
		 */
		public static final int stringId7;

		public static final int stringId8;

		static {
			stringId7 = 2131887540;
			stringId8 = 2131887541;
		}

		private StringRes() {
			// Prevent instantiation.
		}
	}

	public static final class Style {
		public static final int styleId1 = 2131951894;

		private Style() {
			// Prevent instantiation.
		}
	}

	public static final class Id {
		public static final int idId1 = 2131362274;

		private Id() {
			// Prevent instantiation.
		}
	}
}
