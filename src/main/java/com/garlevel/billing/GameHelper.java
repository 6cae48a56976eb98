package com.garlevel.billing;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

/**
 * Keeps the player's Play Games connection and reports sign-in results to its listener. The first
 * sign-in builds the client for the Games API; each sign-in connects it, and the client's own
 * callbacks give the result. The player is signed in while the client is connected.
 */
public class GameHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final Context context;
	private final GameHelperListener listener;
	private GoogleApiClient apiClient;

	public GameHelper(Context context, GameHelperListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public GoogleApiClient getApiClient() {
		return apiClient;
	}

	public boolean isSignedIn() {
		return apiClient != null && apiClient.isConnected();
	}

	public void beginUserInitiatedSignIn() {
		if (apiClient == null) {
			apiClient = new GoogleApiClient.Builder(context, this, this).addApi(Games.API).addScope(Games.SCOPE_GAMES).build();
		}
		apiClient.connect();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		listener.onSignInSucceeded();
	}

	/**
	 * The client restores a suspended connection by itself; isSignedIn is false meanwhile.
	 */
	@Override
	public void onConnectionSuspended(int cause) {
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		listener.onSignInFailed();
	}

	/**
	 * Drops the connection, as when the player signed out from the Play Games screens.
	 */
	public void disconnect() {
		if (apiClient != null) {
			apiClient.disconnect();
		}
	}
}
