package types

import java.lang.reflect.ParameterizedType

/** A resolved parameterized body type, as the Response2 call adapter takes it (app.types.SimpleParameterizedType builds it). */
interface ResolvedType : ParameterizedType
