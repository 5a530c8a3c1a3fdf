package com.jalmero.flags_country.ui.fragments.quiz

import app.ads.AdsManager
import app.category.args.GameEventDispatcher
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import app.category.args.GameEventTracker
import com.jalmero.flags_country.data.models.CountryModel
import com.jalmero.flags_country.ui.activities.MainActivity
import com.jalmero.flags_country.ui.dialogs.hint.HintDialog
import com.jalmero.flags_country.ui.dialogs.lose.LoseDialog
import com.velvovik.adapters.mytarget.MultiCaseClickListener
import com.jalmero.flags_country.ui.dialogs.win.WinDialog
import com.jalmero.flags_country.ui.fragments.category.CategoryMode
import app.nav.QuizGameActionRef
import app.nav.QuizGameAnswerRef
import app.nav.QuizGameSupplier
import app.nav.runTimer
import com.jalmero.flags_country.ui.views.AnswerView
import dagger.hilt.android.AndroidEntryPoint
import app.binding.QuizBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.AssetDataStore
import app.data.QuizStateStore
import app.data.RemoteConfigStore
import timber.log.Timber

@AndroidEntryPoint
class QuizGameFragment : Hilt_QuizGameFragment<MainActivity, QuizBinding>() {
    lateinit var currentQuizGameStateModel: QuizGameStateModel

    /**
     * Menaja los datos de categorias
     */
    @Inject
    internal lateinit var appContentManager: AssetDataStore

    /**
     * Menaja los valores de categorias que han sido guardados en las preferencias
     * Estos pueden ser obtenidos y actualizados según el caso
     */
    @Inject
    internal lateinit var appPreferenceManager: QuizStateStore

    /**
     * Maneja la obtencion de configuraciones remotas
     */
    @Inject
    internal lateinit var remoteConfigManager: RemoteConfigStore

    /**
     * Analytics manager
     */
    @Inject
    internal lateinit var appAnalyticsManager: GameEventDispatcher

    /**
     * Maneja los anuncios
     */
    @Inject
    internal lateinit var adsManager: AdsManager

    /**
     * Maneja los datos de puntuaciones altas
     */
    var highScore: Int = 0

    /**
     * Maneja los datos de progreso o cantidad de intentos jugañas
     */
    var totalQuestions: Int = 0

    /**
     * Maneja el estado de término de juego
     */
    var isFinished: Boolean = false

    /**
     * Maneja el estado de reinicio del juego
     */
    var isRestarting: Boolean = false

    /**
     * Valor que maneja la destruccion o cancelacion del timer
     */
    private var timerJob: Job? = null

    // The hint dialog (QuizGameSupplier kind 1): coins or a rewarded ad, then QuizGameActionRef
    // kind 0 takes two wrong answers away.
    val hintDialog = lazy { QuizGameSupplier(this, 1).invoke() as HintDialog }

    val quizGameBinding: QuizBinding by lazy {
        binding
    }

    private val loseDialog: LoseDialog by lazy {
        LoseDialog()
    }

    val winDialog: WinDialog by lazy {
        WinDialog()
    }

    val args: QuizGameFragmentArgs by NavArgsLazy(QuizGameFragmentArgs::class) { requireArguments() }

    private val isTimedMode by lazy {
        args.gameMode == CategoryMode.OneMinuteCountries || args.gameMode == CategoryMode.OneMinuteFlags
    }

    /**
     * Valor sincronizado con el texto del contador del reloj
     */
    val timerText = MutableLiveData("00:30")

    /**
     * Valor que maneja la accion de ficha en tiempo
     */
    var isReady = true

    /**
     * Las vistas de respuesta del cuestionario
     */
    val answerViews: List<AnswerView> get() {
        return listOf(
            binding.answerView1,
            binding.answerView2,
            binding.answerView3,
            binding.answerView4
        )
    }

    override fun setupViews() {
        // The activity stays paused here. startTimer clears the flag only in timed modes, and
        // resetGame sets it again.
        viewModel.isPaused = true
        appAnalyticsManager.dispatchGameStarted(args.categoryId, args.gameMode)
        // createGameState is evaluated before the call, so a fresh shuffled state is built even
        // when a saved one is loaded.
        currentQuizGameStateModel =
            appPreferenceManager.loadGameState(args.categoryId, args.gameMode, createGameState())
        val progressKey = QuizStateStore.progressKey(args.categoryId, args.gameMode)
        // The score is stored as a Long under progressKey and is narrowed to Int here.
        // saveProgress writes it back under the same key.
        highScore = appPreferenceManager.prefs.getLong(progressKey, 0L).toInt()
        totalQuestions = appPreferenceManager.getRecord(args.categoryId, args.gameMode)

        val quizBinding = binding
        timerText.observe(this) { newState ->
            quizBinding.statusText.text = newState
        }

        quizBinding.resultCard.visibility = if (isTimedMode) {
            View.VISIBLE
        } else {
            View.GONE
        }

        quizBinding.progressIndicator.max = currentQuizGameStateModel.questions.size
        // The hint button opens the hint dialog (MultiCaseClickListener kind 24); paying for the hint or watching an
        // ad runs QuizGameActionRef kind 0.
        quizBinding.nextButton.setOnClickListener(MultiCaseClickListener(this, 24))
        // A tap marks the answer right or wrong; QuizGameDelayedAction moves on half a second later.
        answerViews.forEach { it.setOnAnswerClick(QuizGameAnswerRef(this)) }
    }

    fun getAnalyticsManager(): GameEventDispatcher = appAnalyticsManager

    fun getPreferenceManager(): QuizStateStore = appPreferenceManager

    // The first version's hint: the screen runs QuizGameActionRef kind 0, which also reports it.
    private fun removeTwoWrongAnswers() {
        run {
            // Disables two wrong answers of the current question
            val question = currentQuizGameStateModel.questions[currentQuizGameStateModel.currentQuestion]
            val correctCountry = appContentManager.getLabelMap()[question.countryId]
            // Two of the three wrong answers are disabled, leaving the correct one and one wrong
            // one. The button is hidden until updateQuizUi shows it again for the next question.
            answerViews.filter { it.model != correctCountry }.shuffled().take(2).forEach {
                it.isEnabled = false
                it.isClickable = false
                it.alpha = 0.5f
            }
            binding.nextButton.visibility = View.GONE
        }
    }

    // The first version's answer flow (a miss is dropped, each question restarts the clock); the
    // screen runs QuizGameAnswerRef.
    private fun wireAnswers() {

        answerViews.forEach { answerView ->
            answerView.setOnAnswerClick { _, selectedCountry ->
                if (!isReady) {
                    return@setOnAnswerClick
                }
                isReady = false

                val state = currentQuizGameStateModel
                val question = state.questions[state.currentQuestion]
                if (selectedCountry == appContentManager.getLabelMap()[question.countryId]) {
                    // highScore counts correct answers, and saveProgress persists it.
                    highScore += 1
                } else {
                    state.health = state.health - 1
                    updateLives()
                }

                when {
                    // Health is checked before the last-question test, so a wrong answer that uses
                    // up the last life on the final question ends in a loss, not a win.
                    state.health <= 0 -> resetGame()
                    // The index is not advanced past the last question, so currentQuestion always
                    // stays within questions.
                    state.currentQuestion + 1 >= state.questions.size -> {
                        isFinished = true
                        winDialog.show(childFragmentManager, null)
                    }
                    else -> {
                        state.currentQuestion = state.currentQuestion + 1
                        updateQuizUi()
                        startTimer()
                    }
                }
            }
        }
    }

    override fun initObservers() {
        // The flags are reset and the question at the stored index is shown, so a loaded game
        // resumes where it stopped.
        isFinished = false
        isRestarting = false

        updateQuizUi()
        startTimer()
    }

    /**
     * Permite tomar un categoria y extraer los datos de forma aleatoria de la lista y crear el estado del juego
     */
    fun createGameState(): QuizGameStateModel {
        // An unknown category yields an empty list, so no questions are created.
        val shuffledCodes = ((appContentManager.getDataMap()[args.categoryId] as List<String>?) ?: emptyList()).toMutableList()
        shuffledCodes.shuffle()
        // Timed modes use at most 11 questions
        val countriesCodes = if (isTimedMode) {
            // take caps timed games at 11 questions. A smaller category keeps all its codes.
            shuffledCodes.take(11)
        } else {
            shuffledCodes
        }

        val questions = countriesCodes.map { countryId ->
            val allOptions = mutableListOf<String>()
            allOptions.add(countryId)
            // Wrong options come from countriesCodes, so in timed modes they are drawn from the
            // same 11 codes. Four options per question need at least four codes, because
            // updateQuizUi reads all four entries.
            allOptions.addAll(countriesCodes.filter { it != countryId }.shuffled().take(3))
            QuizGameQuestionModel(countryId, allOptions.shuffled())
        }

        return QuizGameStateModel(isTimedMode, 3, 60000L, 0, questions)
    }

    override fun onDestroy() {
        try {
            timerJob?.cancel()
            timerJob = null
        } catch (ex: Exception) {
            Timber.e(ex)
        }

        // Only dialogs that are attached are dismissed.
        if (winDialog.isAdded) {
            winDialog.dismiss()
            winDialog.onDestroy()
        }
        if (loseDialog.isAdded) {
            loseDialog.dismiss()
            loseDialog.onDestroy()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Only an unfinished, untimed game that still has lives is saved to be resumed. Any other
        // game has its stored progress cleared.
        if (
            isFinished ||
            isTimedMode ||
            currentQuizGameStateModel.health <= 0
        ) {
            appPreferenceManager.clearProgress(args.categoryId, args.gameMode, false)
        } else {
            saveProgress()
        }

        super.onDestroyView()
    }

    /**
     * Returns the question counter text, like 1/24.
     * Unless [exact] is set, the zero-based index is shown plus one.
     */
    private fun getProgressText(exact: Boolean): String {
        // With currentQuestion 0 and exact false this gives 1, shown as "1/24" for 24 questions.
        val currentIndex = currentQuizGameStateModel.currentQuestion + if (exact) {
            0
        } else {
            1
        }
        return "$currentIndex/${currentQuizGameStateModel.questions.size}"
    }

    /**
     * Saves the current progress
     */
    fun saveProgress() {
        // Save a lastScore
        appPreferenceManager.prefs.edit().putLong(
            QuizStateStore.progressKey(args.categoryId, args.gameMode),
            highScore.toLong()
        ).apply()

        // Save progress
        appPreferenceManager.saveRecord(args.categoryId, args.gameMode, totalQuestions)

        // Save state
        appPreferenceManager.saveGameState(
            args.categoryId,
            args.gameMode,
            currentQuizGameStateModel
        )
    }

    /**
     * Starts the round's clock in timed modes (runTimer); it stands still while the activity is
     * paused, and its end is the loss (resetGame).
     */
    fun startTimer() {
        if (!isTimedMode) {
            return
        }

        viewModel.isPaused = false
        timerJob?.cancel()
        timerJob = lifecycleScope.launch(Dispatchers.IO) {
            runTimer(this@QuizGameFragment)
        }
    }

    /**
     * The first version's countdown of the current question; the screen runs the round's clock
     * (startTimer).
     */
    private fun startQuestionTimer() {
        // Each question gets a fresh 30 s, whatever time was left on the previous one.
        currentQuizGameStateModel.timer = 30000L

        // Cancelling the previous job keeps a single countdown running when a new question starts.
        timerJob?.cancel()
        // The loop runs off the main thread, so the text is sent with postValue, and resetGame is
        // switched back to Main below because it touches views and shows a dialog.
        timerJob = lifecycleScope.launch(Dispatchers.IO) {
            // A 30000 ms timer shows 00:30 down to 00:01, one step per second, then 00:00 below,
            // about 30 s in all.
            while (currentQuizGameStateModel.timer > 0) {
                val seconds = currentQuizGameStateModel.timer / 1000
                // padStart keeps two digits, so 5000 ms shows as "00:05".
                timerText.postValue("00:${seconds.toString().padStart(2, padChar = '0')}")
                delay(1000L)
                currentQuizGameStateModel.timer = currentQuizGameStateModel.timer - 1000L
            }

            timerText.postValue("00:00")
            withContext(Dispatchers.Main) {
                resetGame()
            }
        }
    }

    /**
     * Shows the remaining lives
     */
    fun updateLives() {
        binding.livesView.setLifes(currentQuizGameStateModel.health)
    }

    /**
     * Shows the current question and its answers
     */
    fun updateQuizUi() {
        val currentQuestionIndex = currentQuizGameStateModel.currentQuestion
        val quizQuestion = currentQuizGameStateModel.questions[currentQuestionIndex]
        @Suppress("UNCHECKED_CAST")
        val countriesData = appContentManager.getLabelMap() as Map<String, CountryModel>
        val country: CountryModel = countriesData[quizQuestion.countryId]
            ?: return

        val quizBinding = binding
        quizBinding.nextButton.visibility = View.VISIBLE

        // Update questions count
        quizBinding.scoreText.text = getProgressText(false)
        // Progress is 1-based to match the counter text. Its max is questions.size, set in
        // setupViews.
        quizBinding.progressIndicator.progress = currentQuestionIndex + 1

        val gameMode = args.gameMode
        when (gameMode) {
            CategoryMode.FourCapitals -> {
                quizBinding.questionCard.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = "75:50"
                }
                quizBinding.questionCard.strokeWidth = 0
                quizBinding.hintText.text = country.localizedTitle
                quizBinding.hintText.visibility = View.VISIBLE
                quizBinding.flagImage.visibility = View.GONE
            }
            CategoryMode.Emblems -> {
                quizBinding.questionCard.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = "1:1"
                }
                quizBinding.questionCard.strokeWidth =
                    (0 * Resources.getSystem().displayMetrics.density).toInt()
                quizBinding.flagImage.setImageBitmap(
                    viewModel.assets.open(country.emblemImage).use { stream ->
                        BitmapFactory.decodeStream(stream)
                    }
                )
                quizBinding.flagImage.scaleType = ImageView.ScaleType.FIT_CENTER
                quizBinding.flagImage.visibility = View.VISIBLE
                quizBinding.hintText.visibility = View.GONE
            }
            CategoryMode.Maps -> {
                quizBinding.questionCard.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = "1:1"
                }
                quizBinding.questionCard.strokeWidth =
                    (0 * Resources.getSystem().displayMetrics.density).toInt()
                quizBinding.flagImage.setImageBitmap(
                    viewModel.assets.open(country.mapImage).use { stream ->
                        BitmapFactory.decodeStream(stream)
                    }
                )
                quizBinding.flagImage.scaleType = ImageView.ScaleType.FIT_CENTER
                quizBinding.flagImage.visibility = View.VISIBLE
                quizBinding.hintText.visibility = View.GONE
            }
            CategoryMode.FourCountries,
            CategoryMode.OneMinuteCountries -> {
                quizBinding.questionCard.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = "75:50"
                }
                quizBinding.questionCard.strokeWidth =
                    (2 * Resources.getSystem().displayMetrics.density).toInt()
                quizBinding.flagImage.scaleType = ImageView.ScaleType.CENTER_CROP
                quizBinding.flagImage.setImageBitmap(
                    viewModel.assets.open(country.flagImage).use { stream ->
                        BitmapFactory.decodeStream(stream)
                    }
                )
                quizBinding.flagImage.visibility = View.VISIBLE
                quizBinding.hintText.visibility = View.GONE
            }
            CategoryMode.FourFlags,
            CategoryMode.OneMinuteFlags -> {
                quizBinding.questionCard.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = "75:50"
                }
                quizBinding.questionCard.strokeWidth = 0
                quizBinding.hintText.text = country.localizedTitle
                quizBinding.hintText.visibility = View.VISIBLE
                quizBinding.flagImage.visibility = View.GONE
            }
            // The reference and reset rows open no quiz.
            else -> {}
        }

        // Fill the answer views
        val answersIds = quizQuestion.answersIds

        answerViews.forEach {
            it.hideHighlight()
        }

        updateLives()

        // Each of the four views takes the id at its own index, and the !! throws if that id is
        // missing from labelMap.
        answerViews.forEachIndexed { index, option ->
            val currentCountry = countriesData[answersIds[index]]!!
            val answerMode = args.gameMode
            option.model = currentCountry
            val cardImageBinding = option.binding
            when (answerMode) {
                CategoryMode.FourCountries,
                CategoryMode.OneMinuteCountries,
                CategoryMode.Maps,
                CategoryMode.Emblems,
                CategoryMode.FourCapitals -> {
                    cardImageBinding.imageView.visibility = View.GONE

                    val answerTitle = if (answerMode == CategoryMode.FourCapitals) {
                        currentCountry.localizedCapital
                    } else {
                        currentCountry.localizedTitle
                    }

                    cardImageBinding.titleText.text = answerTitle
                    cardImageBinding.titleText.visibility = View.VISIBLE
                }
                CategoryMode.FourFlags,
                CategoryMode.OneMinuteFlags -> {
                    cardImageBinding.imageView.setImageBitmap(
                        option.context.assets.open(currentCountry.flagImage)
                            .use { stream ->
                                BitmapFactory.decodeStream(stream)
                            }
                    )
                    cardImageBinding.imageView.visibility = View.VISIBLE
                    cardImageBinding.titleText.visibility = View.GONE
                }
                else -> {}
            }

            option.isEnabled = true
            option.isClickable = true
            option.alpha = 1f
        }

        isReady = true
    }

    /**
     * Ends the game as lost and shows the lose dialog
     */
    fun resetGame() {
        val categoryId = args.categoryId
        val gameMode = args.gameMode
        appAnalyticsManager.getTrackers().forEach {
            (it as GameEventTracker).onGameLost(categoryId, gameMode)
        }

        isFinished = true
        isRestarting = false
        // Pausing the activity again matches the state set in setupViews before any countdown
        // started.
        viewModel.isPaused = true

        // Set health to 0, in case it needs flag
        currentQuizGameStateModel.timer = 0L
        // Zero health makes onDestroyView clear the stored progress instead of saving it, and zero
        // time also ends the countdown loop if it is still running.
        currentQuizGameStateModel.health = 0

        timerJob?.cancel()
        timerJob = null

        // The lose dialog waits until the fragment is resumed, so its transaction is not committed
        // while the fragment is stopped.
        lifecycleScope.launchWhenResumed {
            // Positional: continue (coins or an ad) revives with one life; the next is the leave
            // button (onSecondaryAction), the last is try again (onPrimaryAction).
            loseDialog.showWithResult(childFragmentManager, getProgressText(true), args.gameMode,
                QuizGameActionRef(this@QuizGameFragment, 2), QuizGameSupplier(this@QuizGameFragment, 3),
                QuizGameActionRef(this@QuizGameFragment, 1))
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
