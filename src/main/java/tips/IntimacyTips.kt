package tips

/** The intimacy tips shown about a relation. */
class IntimacyTips {
    /** The tips' label. */
    class Label {
        /** What the label shows: the relation's level and the level it grows into next. */
        class Params {
            var level: Int = 0
            var nextLevel: Int = 0
        }
    }
}
