package playerfactory

import app.videoplayer.DefaultPlayerFactory

/**
 * The player factories under the names the good-case video screen and the fake call screen set
 * on their video views: the MediaPlayer one (DefaultPlayerFactory).
 */
typealias GoodPlayerFactory = DefaultPlayerFactory

typealias CustomPlayerFactory = DefaultPlayerFactory
