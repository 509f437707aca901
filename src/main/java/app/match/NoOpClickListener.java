/*
 * Click listener keyed by an integer type: for type 0, onClick only reads
 * MatchScanFragment.isScanning, and for other types it does nothing.
 */
package app.match;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

  public final int type;

  public NoOpClickListener(int type) { this.type = type; }

  @Override
  public void onClick(View v) {
    switch (this.type) {
      case 0:
        boolean scanning = MatchScanFragment.isScanning;
        break;
    }
  }
}
