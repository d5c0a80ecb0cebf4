/*
 * Ties the navigation thread's lifetime to the shared-singleton base class: start acquires, stop
 * releases, and the base class's destroy callback shuts the owning thread down.
 */
package com.google.android.maps.driveabout.directions;

import android.content.Context;

import com.google.android.maps.driveabout.util.SharedSingleton;

final class NavigationSingleton extends SharedSingleton {
	final NavigationThread owner;

	NavigationSingleton(NavigationThread owner) {
		this.owner = owner;
	}

	final void start(Context context) {
		this.acquire(context);
	}

	final void stop() {
		this.release();
	}

	@Override
	protected final void destroy() {
		owner.shutdown();
	}

	@Override
	protected final void initialize(Context context) {
	}
}
