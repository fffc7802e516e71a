package com.didi.speechmic;

public final class R {

	private R() {
	}

	public static final class string {

		public static final int app_name = 0x7f0e0073;

		private string() {
		}
	}
}
