/*
 * Reads one property from a JSONObject per id: invoke takes (key, json, env), casts them, and
 * either calls a JsonParser read itself or routes to a helper grouped by result kind: expressions,
 * strings, lists, transitions and sizes. Each helper switches on the same id, so a helper branch
 * matters only for the ids invoke sends to it, and its else branch serves whichever remaining id
 * does. Every read gets env.logger, and readers with a ParserDefaults fallback never return null.
 */
package app.model

import app.expressions.Expression
import app.json.Converters
import app.json.JsonParser
import app.json.TypeHelpers
import app.parsing.ParsingContext
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

/** Property readers (key, json, env) merged into one class; [id] selects which one runs. */
class PropertyParser(@JvmField val id: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

	/**
	 * Handles ids 0, 1, 2, 5, 6, 7, 8 and 19, with 19 landing in else; JsonParser takes json
	 * before key, the reverse of invoke's order.
	 */
	fun readExpression(key: String, json: JSONObject, env: ParsingContext): Expression<*>? {
		when (id) {
			0 -> {
				// Optional enum expression parsed through HorizontalAlign.FROM_STRING, with no
				// validator and no default, so the result can be null.
				return JsonParser.readOptionalExpression(json, key, HorizontalAlign.FROM_STRING, env.logger, ParserDefaults.HORIZONTAL_TYPE_HELPER)
			}
			1 -> {
				return JsonParser.readOptionalExpression(json, key, VerticalAlign.FROM_STRING, env.logger, ParserDefaults.VERTICAL_TYPE_HELPER)
			}
			2 -> {
				val converter = Converters.NUMBER_TO_DOUBLE
				val validator = ParserDefaults.DOUBLE_VALUE_VALIDATOR
				val logger = env.logger
				val default = ParserDefaults.DOUBLE_VALUE_DEFAULT
				// The default is handed to JsonParser and used again when it returns null, so this
				// branch falls back to DOUBLE_VALUE_DEFAULT instead of null.
				val value = JsonParser.readValidatedExpressionWithDefault(json, key, converter, validator, logger, default, TypeHelpers.TYPE_HELPER_DOUBLE)
				return value ?: default
			}
			// Unlike ids 6 and 19, this uses the non-optional readExpression with
			// REQUIRED_INT_VALIDATOR.
			5 -> return JsonParser.readExpression(json, key, Converters.NUMBER_TO_INT, ParserDefaults.REQUIRED_INT_VALIDATOR, env.logger, TypeHelpers.TYPE_HELPER_INT)
			// Ids 6 and 19 share converter and type helper and differ only in validator:
			// PRIMARY_INT_VALIDATOR here, SECONDARY_INT_VALIDATOR in else.
			6 -> return JsonParser.readOptionalValidatedExpression(json, key, Converters.NUMBER_TO_INT, ParserDefaults.PRIMARY_INT_VALIDATOR, env.logger, TypeHelpers.TYPE_HELPER_INT)
			7 -> {
				val converter = HorizontalAlign.FROM_STRING
				val logger = env.logger
				val default = ParserDefaults.CONTENT_HORIZONTAL_DEFAULT
				// Same fallback pattern as id 2 but without a validator; id 8 repeats it for
				// VerticalAlign.
				val value = JsonParser.readExpressionWithDefault(json, key, converter, logger, default, ParserDefaults.CONTENT_HORIZONTAL_TYPE_HELPER)
				return value ?: default
			}
			8 -> {
				val converter = VerticalAlign.FROM_STRING
				val logger = env.logger
				val default = ParserDefaults.CONTENT_VERTICAL_DEFAULT
				val value = JsonParser.readExpressionWithDefault(json, key, converter, logger, default, ParserDefaults.CONTENT_VERTICAL_TYPE_HELPER)
				return value ?: default
			}
			else -> return JsonParser.readOptionalValidatedExpression(json, key, Converters.NUMBER_TO_INT, ParserDefaults.SECONDARY_INT_VALIDATOR, env.logger, TypeHelpers.TYPE_HELPER_INT)
		}
	}

	/**
	 * Handles ids 14 and 27, with 27 falling to else.
	 */
	fun readString(key: String, json: JSONObject, env: ParsingContext): String? {
		when (id) {
			14 -> {
				val validator = ParserDefaults.OPTIONAL_STRING_VALIDATOR
				val logger = env.logger
				// DO_NOTHING sits in the converter position and the result is cast to String?, so
				// a non-null non-string value throws ClassCastException.
				return JsonParser.readOptional(json, key, JsonParser.DO_NOTHING, validator, logger) as String?
			}
			else -> return JsonParser.read(json, key, JsonParser.DO_NOTHING, JsonParser.ALWAYS_VALID) as String?
		}
	}

	/**
	 * Handles ids 3, 9, 10, 11, 15, 16, 20, 21, 26 and 28, with 28 falling to else and reading
	 * VisibilityItem entries.
	 */
	fun readList(key: String, json: JSONObject, env: ParsingContext): List<*>? {
		when (id) {
			3 -> return JsonParser.readOptionalList(json, key, LayerItem.CREATOR, ParserDefaults.LAYERS_VALIDATOR, env.logger, env)
			9 -> return JsonParser.readOptionalList(json, key, HandlerItem.CREATOR, ParserDefaults.HANDLERS_VALIDATOR, env.logger, env)
			// Ids 10, 16 and 20 all build ActionItem entries and differ only in the list
			// validator.
			10 -> return JsonParser.readOptionalList(json, key, ActionItem.CREATOR, ParserDefaults.PRIMARY_ACTIONS_VALIDATOR, env.logger, env)
			11 -> return JsonParser.readOptionalList(json, key, ExtensionItem.CREATOR, ParserDefaults.EXTENSIONS_VALIDATOR, env.logger, env)
			15 -> {
				// Only id 15 uses readStrictList instead of readOptionalList.
				val list = JsonParser.readStrictList(json, key, StrictItem.CREATOR, ParserDefaults.STRICT_ITEMS_VALIDATOR, env.logger, env)
				return list
			}
			16 -> return JsonParser.readOptionalList(json, key, ActionItem.CREATOR, ParserDefaults.SECONDARY_ACTIONS_VALIDATOR, env.logger, env)
			20 -> return JsonParser.readOptionalList(json, key, ActionItem.CREATOR, ParserDefaults.TERTIARY_ACTIONS_VALIDATOR, env.logger, env)
			21 -> return JsonParser.readOptionalList(json, key, TooltipItem.CREATOR, ParserDefaults.TOOLTIPS_VALIDATOR, env.logger, env)
			// Entries are converted from strings with TriggerKind.FROM_STRING, so only the logger
			// of the ParsingContext is passed.
			26 -> return JsonParser.readOptionalConvertedList(json, key, TriggerKind.FROM_STRING, ParserDefaults.TRIGGERS_VALIDATOR, env.logger)
			else -> return JsonParser.readOptionalList(json, key, VisibilityItem.CREATOR, ParserDefaults.VISIBILITY_ITEMS_VALIDATOR, env.logger, env)
		}
	}

	/**
	 * Ids 24 and 25 make the same call, so both transition readers read identically, and the
	 * result may be null.
	 */
	fun readTransition(key: String, json: JSONObject, env: ParsingContext): TransitionModel? {
		when (id) {
			24 -> return JsonParser.readOptionalObject(json, key, TransitionModel.CREATOR, env.logger, env) as TransitionModel?
			else -> return JsonParser.readOptionalObject(json, key, TransitionModel.CREATOR, env.logger, env) as TransitionModel?
		}
	}

	/**
	 * Never returns null: id 17 falls back to PRIMARY_SIZE_DEFAULT and id 18, via else, to
	 * SECONDARY_SIZE_DEFAULT.
	 */
	fun readSize(key: String, json: JSONObject, env: ParsingContext): SizeModel {
		when (id) {
			17 -> {
				val size = JsonParser.readOptionalObject(json, key, SizeModel.CREATOR, env.logger, env) as SizeModel?
				return size ?: ParserDefaults.PRIMARY_SIZE_DEFAULT
			}
			else -> {
				val size = JsonParser.readOptionalObject(json, key, SizeModel.CREATOR, env.logger, env) as SizeModel?
				return size ?: ParserDefaults.SECONDARY_SIZE_DEFAULT
			}
		}
	}

	/**
	 * Argument order is key, json, env; every branch casts them, so wrong types throw
	 * ClassCastException.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		when (id) {
			0 -> return readExpression(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			1 -> return readExpression(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			2 -> return readExpression(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			3 -> return readList(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			4 -> {
				val key = p1 as String
				val json = p2 as JSONObject
				val env = p3 as ParsingContext
				// A null result becomes BORDER_DEFAULT; ids 13 and 22 follow the same pattern for
				// insets and transform.
				val border = JsonParser.readOptionalObject(json, key, BorderModel.CREATOR, env.logger, env) as BorderModel?
				return border ?: ParserDefaults.BORDER_DEFAULT
			}
			5 -> return readExpression(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			6 -> return readExpression(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			7 -> return readExpression(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			8 -> return readExpression(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			9 -> return readList(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			10 -> return readList(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			11 -> return readList(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			12 -> {
				val key = p1 as String
				val json = p2 as JSONObject
				val env = p3 as ParsingContext
				// No default here: a null FocusModel is returned as is, as is a null
				// ChangeTransition at id 23.
				return JsonParser.readOptionalObject(json, key, FocusModel.CREATOR, env.logger, env) as FocusModel?
			}
			13 -> {
				val key = p1 as String
				val json = p2 as JSONObject
				val env = p3 as ParsingContext
				val insets = JsonParser.readOptionalObject(json, key, InsetsModel.CREATOR, env.logger, env) as InsetsModel?
				return insets ?: ParserDefaults.INSETS_DEFAULT
			}
			14 -> return readString(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			15 -> return readList(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			16 -> return readList(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			17 -> return readSize(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			18 -> return readSize(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			19 -> return readExpression(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			20 -> return readList(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			21 -> return readList(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			22 -> {
				val key = p1 as String
				val json = p2 as JSONObject
				val env = p3 as ParsingContext
				val transform = JsonParser.readOptionalObject(json, key, TransformModel.CREATOR, env.logger, env) as TransformModel?
				return transform ?: ParserDefaults.TRANSFORM_DEFAULT
			}
			23 -> {
				val key = p1 as String
				val json = p2 as JSONObject
				val env = p3 as ParsingContext
				return JsonParser.readOptionalObject(json, key, ChangeTransition.CREATOR, env.logger, env) as ChangeTransition?
			}
			24 -> return readTransition(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			25 -> return readTransition(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			26 -> return readList(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			27 -> return readString(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			28 -> return readList(p1 as String, p2 as JSONObject, p3 as ParsingContext)
			else -> {
				val key = p1 as String
				val json = p2 as JSONObject
				val env = p3 as ParsingContext
				// Id 29 and any id above it read a single VisibilityItem object, while id 28 reads
				// a list of them.
				return JsonParser.readOptionalObject(json, key, VisibilityItem.CREATOR, env.logger, env) as VisibilityItem?
			}
		}
	}

	companion object {
		/**
		 * Each field's id selects its branch in invoke and in the helpers, so renumbering a field
		 * changes which property it reads.
		 */
		@JvmField val HORIZONTAL_ALIGN_READER = PropertyParser(0)
		@JvmField val VERTICAL_ALIGN_READER = PropertyParser(1)
		@JvmField val DOUBLE_VALUE_READER = PropertyParser(2)
		@JvmField val LAYERS_READER = PropertyParser(3)
		@JvmField val BORDER_READER = PropertyParser(4)
		@JvmField val REQUIRED_INT_READER = PropertyParser(5)
		@JvmField val PRIMARY_INT_READER = PropertyParser(6)
		@JvmField val CONTENT_HORIZONTAL_READER = PropertyParser(7)
		@JvmField val CONTENT_VERTICAL_READER = PropertyParser(8)
		@JvmField val HANDLERS_READER = PropertyParser(9)
		@JvmField val PRIMARY_ACTIONS_READER = PropertyParser(10)
		@JvmField val EXTENSIONS_READER = PropertyParser(11)
		@JvmField val FOCUS_READER = PropertyParser(12)
		@JvmField val INSETS_READER = PropertyParser(13)
		@JvmField val OPTIONAL_STRING_READER = PropertyParser(14)
		@JvmField val STRICT_ITEMS_READER = PropertyParser(15)
		@JvmField val SECONDARY_ACTIONS_READER = PropertyParser(16)
		@JvmField val PRIMARY_SIZE_READER = PropertyParser(17)
		@JvmField val SECONDARY_SIZE_READER = PropertyParser(18)
		@JvmField val SECONDARY_INT_READER = PropertyParser(19)
		@JvmField val TERTIARY_ACTIONS_READER = PropertyParser(20)
		@JvmField val TOOLTIPS_READER = PropertyParser(21)
		@JvmField val TRANSFORM_READER = PropertyParser(22)
		@JvmField val CHANGE_TRANSITION_READER = PropertyParser(23)
		@JvmField val PRIMARY_TRANSITION_READER = PropertyParser(24)
		@JvmField val SECONDARY_TRANSITION_READER = PropertyParser(25)
		@JvmField val TRIGGERS_READER = PropertyParser(26)

		init {
			PropertyParser(27)
		}

		@JvmField val VISIBILITY_ITEMS_READER = PropertyParser(28)
		@JvmField val VISIBILITY_ITEM_READER = PropertyParser(29)
	}
}
