/*
 * Looks up an entry under the registry key and queries the registry's engine with that entry, the
 * scope and the resolver, returning a list. Kind 0 wraps the first-result query through
 * ListUtils.toList, while any other kind returns the full query result.
 */
package app.query

import bidding.ActionCallback
import model.QueryScope
import util.EmptyLists
import util.ListUtils

class ResultListProvider(
    val context: QueryContext,
    val scope: QueryScope,
    val resolver: Resolver,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Any>(0), ActionCallback {

    fun computeList(): List<*> {
        val list = EmptyLists.EMPTY
        when (kind) {
            0 -> {
                // A missing entry skips the query and returns the empty list instead.
                val entry = context.find(context.registry.key)
                return entry?.let { ListUtils.toList(context.registry.source.engine.queryFirst(it, scope, resolver)) }
                    ?: list
            }
            else -> {
                val entry = context.find(context.registry.key)
                return entry?.let { context.registry.source.engine.query(it, scope, resolver) }
                    ?: list
            }
        }
    }

    override fun invoke(): Any {
        when (kind) {
            0 -> return computeList()
            else -> return computeList()
        }
    }
}
