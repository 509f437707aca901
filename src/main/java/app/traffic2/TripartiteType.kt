package app.traffic2

/** The third party whose traffic a detail counts; Agora's goes to the flow tracer. */
enum class TripartiteType {
    Agora
}
