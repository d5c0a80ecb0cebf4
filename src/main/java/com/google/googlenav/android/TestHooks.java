/*
 * Empty type marked visible for testing; it holds no members.
 */
package com.google.googlenav.android;

import com.google.common.annotations.VisibleForTesting;

@VisibleForTesting
public final class TestHooks {


}
