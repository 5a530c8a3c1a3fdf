/*
 * Wraps function loading from a protobuf message as a plain two-argument function object.
 */
package app.protobuf

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

/**
 * Stateless adapter exposing MemberDeserializer.loadFunction as a two-argument function.
 */
internal object LoadFunctionReference : Function2<MemberDeserializer, ProtoBuf.Function, Any> {
    override fun invoke(
        newInstance: MemberDeserializer,
        options: ProtoBuf.Function
    ): Any {
        // Returns the loaded result typed as Any, so callers see no concrete type.
        return newInstance.loadFunction(options)
    }
}
