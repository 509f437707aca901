package app.melrivo;

import app.ui9.BasePresenter;

/**
 * Empty base adding no behaviour to BasePresenter.
 */
public abstract class MelrivoBasePresenter extends BasePresenter {
}
