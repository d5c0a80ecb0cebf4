/*
 * Passes step callbacks straight to the session's AlertManager, with the event, index and total
 * unchanged: an entered step goes to updateAlert and an exited step to onGuidanceUpdate.
 * routeController is set in startEngine, and getLegListener hands out this forwarder only after
 * initialization.
 */
package com.google.glass.navlib;

import com.google.android.maps.driveabout.directions.DirectionStep2;

/**
* A {@link StepEventListener} wrapper that forwards event calls to
* its corresponding components
*/
final class StepListenerForwarder
  implements StepEventListener {

final DriveAboutNavigationSession session;

StepListenerForwarder(DriveAboutNavigationSession session) {
  this.session = session;
}

@Override
public final void onStepEntered(DirectionStep2 event, int eventIndex,
    int totalEvents) {
  session.routeController.updateAlert(event, eventIndex, totalEvents);
}

@Override
public final void onStepExited(DirectionStep2 event, int eventIndex,
    int totalEvents) {
  session.routeController.onGuidanceUpdate(event, eventIndex, totalEvents);
}
}
