package core

/**
 * What the chunks of one http download run share. The task creates one and hands it to each
 * chunk; nothing in the tree reads anything from it.
 */
class DownloadSession
