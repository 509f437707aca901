/*
 * Carries the BaseTranActivity that SessionAdapter passes to TranOrderController.
 */
package app.service4;

import app.ui9.BaseTranActivity;

public final class ServiceHolder {
  public BaseTranActivity session;
}
