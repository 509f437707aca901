/*
 * Presenter base that adds one abstract step, loadFromCache, to BasePayPresenter.
 */
package pay.cache;

import pay.base.BasePayPresenter;

public abstract class CachePresenter extends BasePayPresenter
{
    public abstract void loadFromCache();
}
