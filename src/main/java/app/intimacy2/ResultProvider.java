/*
 * Package-private contract for obtaining a RemoteDataSource through fetchResult.
 */
package app.intimacy2;

interface ResultProvider {

    RemoteDataSource fetchResult();

}
