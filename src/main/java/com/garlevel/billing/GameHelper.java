package com.garlevel.billing;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Keeps the player's Play Games connection and reports sign-in results to its listener. The Play
 * Games library of this build offers no client to connect through, so a sign-in attempt fails at
 * once and no client is ever held.
 */
public class GameHelper {

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final GameHelperListener listener;
	private GoogleApiClient apiClient;

	public GameHelper(GameHelperListener listener) {
		this.listener = listener;
	}

	public GoogleApiClient getApiClient() {
		return apiClient;
	}

	public boolean isSignedIn() {
		return apiClient != null;
	}

	public void beginUserInitiatedSignIn() {
		listener.onSignInFailed();
	}

	/**
	 * Drops the connection, as when the player signed out from the Play Games screens.
	 */
	public void disconnect() {
		apiClient = null;
	}
}
