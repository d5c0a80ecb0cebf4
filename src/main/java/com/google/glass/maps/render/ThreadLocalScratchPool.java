/*
 * Gives each thread its own ScratchPool, created on first get.
 */
package com.google.glass.maps.render;

final class ThreadLocalScratchPool extends ThreadLocal {
   @Override
   protected final Object initialValue() {
      return new ScratchPool();
   }
}
