/*
 * Receives list scroll-state values; FileListAdapter implements it to hold back thumbnail loading.
 */
package com.galmemex.basicexplorer;

public interface ScrollStateListener {
   public void setScrollState( int state ); 
}
