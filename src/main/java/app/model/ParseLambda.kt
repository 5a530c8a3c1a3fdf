/*
 * Bundles many two-argument functions into one class: each instance keeps a fixed id, and invoke
 * casts both arguments to the types that id expects and runs that branch. Ids 0 to 7 build models
 * and templates from a ParsingContext and a JSONObject, while higher ids are fold and compare
 * steps over coroutine contexts, levels and plain values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.common.Level
import app.common.Levels
import app.parsing.ParsingContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState
import org.json.JSONObject

/** Two-argument lambdas merged into one class; [id] selects which one runs. */
class ParseLambda(@JvmField val id: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

	/**
	 * Folding step for contexts: with id 9 it drops any element under next's key and moves a
	 * ContinuationInterceptor to the end, while any other id, including 12 via invoke, just
	 * returns acc + next.
	 */
	fun foldContext(acc: CoroutineContext, next: CoroutineContext.Element): CoroutineContext {
		when (id) {
			9 -> {
				val minusKey = acc.minusKey(next.key)
				return if (minusKey === EmptyCoroutineContext) next
				else {
					// Keeps the interceptor last so it is found quickly
					val interceptor = minusKey[ContinuationInterceptor]
					if (interceptor == null) {
						minusKey + next
					} else {
						val left = minusKey.minusKey(ContinuationInterceptor)
						if (left == EmptyCoroutineContext) {
							next + interceptor
						} else {
							minusKey + next + interceptor
						}
					}
				}
			}
			else -> return acc + next
		}
	}

	/**
	 * Every branch casts p1 and p2 with as, so an argument of the wrong type throws
	 * ClassCastException rather than returning null.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (id) {
			0 -> {
				val env = p1 as ParsingContext
				val json = p2 as JSONObject
				return EntryModel.fromJson(env, json)
			}
			1 -> {
				val env = p1 as ParsingContext
				val json = p2 as JSONObject
				return EntryTemplate(env, json = json)
			}
			2 -> {
				val env = p1 as ParsingContext
				val json = p2 as JSONObject
				return ItemModel.fromJson(env, json)
			}
			3 -> {
				val env = p1 as ParsingContext
				val json = p2 as JSONObject
				return ItemTemplate(env, json = json)
			}
			4 -> {
				val env = p1 as ParsingContext
				val json = p2 as JSONObject
				return FieldModel.fromJson(env, json)
			}
			5 -> {
				val env = p1 as ParsingContext
				val json = p2 as JSONObject
				return FieldTemplate(env, json = json)
			}
			6 -> {
				val env = p1 as ParsingContext
				val json = p2 as JSONObject
				return ValueModel.fromJson(env, json)
			}
			7 -> {
				val env = p1 as ParsingContext
				val json = p2 as JSONObject
				return ValueTemplate(env, json = json)
			}
			8 -> {
				val acc = p1 as String
				val next = p2 as CoroutineContext.Element
				// Joins element strings with ", ": "" and E give "E", then "E" and F give "E, F".
				return if (acc.isEmpty()) next.toString() else "$acc, $next"
			}
			9 -> return foldContext(p1 as CoroutineContext, p2 as CoroutineContext.Element)
			// A null result from Levels.compare is reported as 0.
			10 -> return Levels.compare(p1 as Level, p2 as Level) ?: 0
			11 -> return Pair(p1, p2)
			12 -> return foldContext(p1 as CoroutineContext, p2 as CoroutineContext.Element)
			13 -> return p1 as Boolean
			14 -> return p1 == p2
			15 -> return (p1 as Number).toInt() + 1
			16 -> {
				val next = p2 as CoroutineContext.Element
				if (next is ThreadContextElement<*>) {
					// A non-Int accumulator counts as 1 and so becomes 2, an accumulator of 0 is
					// replaced by the element itself, and 2 becomes 3; elements that are not
					// ThreadContextElement leave p1 unchanged.
					val count = p1 as? Int ?: 1
					return if (count == 0) next else count + 1
				}
				return p1
			}
			17 -> {
				val acc = p1 as ThreadContextElement<*>?
				val next = p2 as CoroutineContext.Element
				// Keeps the first ThreadContextElement met; once acc is non-null later elements
				// are ignored, and null results when none appears.
				return if (acc != null) acc
				else if (next is ThreadContextElement<*>) next
				else null
			}
			else -> {
				val state = p1 as ThreadState
				val next = p2 as CoroutineContext.Element
				if (next is ThreadContextElement<*>) {
					// Stores the value returned for state.context and the element under the same
					// index, so values and elements stay paired, and i counts how many were
					// stored.
					val value = next.updateThreadContext(state.context)
					val index = state.i
					state.values[index] = value
					state.i = index + 1
					@Suppress("UNCHECKED_CAST")
					state.elements[index] = next as ThreadContextElement<Any?>
				}
				return state
			}
		}
	}

	companion object {
		init {
			ParseLambda(0)
			ParseLambda(1)
			ParseLambda(2)
			ParseLambda(3)
			ParseLambda(4)
			ParseLambda(5)
			ParseLambda(6)
			ParseLambda(7)
		}

		@JvmField val JOIN_STRINGS = ParseLambda(8)
		@JvmField val FOLD_CONTEXT = ParseLambda(9)
		@JvmField val COMPARE_PRIORITY = ParseLambda(10)
		@JvmField val MAKE_PAIR = ParseLambda(11)
		@JvmField val FOLD_CONTEXT_ALT = ParseLambda(12)
		@JvmField val ALWAYS_TRUE = ParseLambda(13)
		@JvmField val SAME_VALUE = ParseLambda(14)
		@JvmField val INCREMENT_COUNT = ParseLambda(15)
		@JvmField val COUNT_ELEMENTS = ParseLambda(16)
		@JvmField val FIND_FIRST_JOB = ParseLambda(17)
		@JvmField val MERGE_TOKENS = ParseLambda(18)
	}
}
