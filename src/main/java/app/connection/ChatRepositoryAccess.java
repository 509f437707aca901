/*
 * Makes the package-private owner interface's repository getter public and adds no members of its
 * own.
 */
package app.connection;

public interface ChatRepositoryAccess extends ChatRepositoryOwner {

}
