package app.reflect

import java.lang.reflect.ParameterizedType

/** A parameterized body type, as the Flow call adapter takes it (app.types.SimpleParameterizedType builds it). */
interface ResponseType : ParameterizedType
