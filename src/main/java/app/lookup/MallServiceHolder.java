/*
 * Package-private accessor for the MallInfoService that MallInfoProvider makes visible outside the
 * package.
 */
package app.lookup;

interface MallServiceHolder {
    MallInfoService getService();
}
