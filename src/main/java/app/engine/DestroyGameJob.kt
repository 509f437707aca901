package app.engine
