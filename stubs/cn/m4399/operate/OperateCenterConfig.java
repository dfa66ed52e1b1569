// Stand-in for the 4399 billing SDK's configuration: the settings are taken and not used.
package cn.m4399.operate;

import android.content.Context;

public class OperateCenterConfig {

	public static class Builder {

		public Builder(Context context) {
		}

		public Builder setDebugEnabled(boolean debug) {
			return this;
		}

		public Builder setOrientation(int orientation) {
			return this;
		}

		public Builder setSupportExcess(boolean supportExcess) {
			return this;
		}

		public Builder setGameKey(String gameKey) {
			return this;
		}

		public Builder setGameName(String gameName) {
			return this;
		}

		public void build() {
		}
	}
}
