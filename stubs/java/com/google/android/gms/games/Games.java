/*
 * Stand-in for Google Play games services' Games entry point: achievements and leaderboards.
 * Increments, unlocks and scores go nowhere; the intents name the screens they would open.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {

	public static final class Achievements {
		public static void increment(GoogleApiClient apiClient, String id, int numSteps) {
		}

		public static void unlock(GoogleApiClient apiClient, String id) {
		}

		public static Intent getAchievementsIntent(GoogleApiClient apiClient) {
			return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
		}
	}

	public static final class Leaderboards {
		public static void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
		}

		public static Intent getAllLeaderboardsIntent(GoogleApiClient apiClient) {
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
		}
	}
}
