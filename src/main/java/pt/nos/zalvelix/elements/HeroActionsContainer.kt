/*
 * A ConstraintLayout that inflates the hero actions layout and decides which of its three buttons
 * to show for the node held by a ZalveLixViewModel. setupHeroActionButtonsAggregation is the entry
 * point. It handles SVOD content first, then person nodes, then other content, and each path ends
 * in showPrimaryButton or showTwoButtons, or in hiding the whole container. Those two methods
 * re-anchor buttons to guidelines through connectButton and attach an ActionClickListener to each.
 * Views and dimensions are looked up in init only when an AttributeSet is given. The repositories
 * and multiCameraUseCase are created in onAttachedToWindow, so setup must run after the view is
 * attached.
 */
package pt.nos.zalvelix.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import app.guide.adapter.Session
import app.resources4.ViewHelpersKt.getScreenWidthDp
import app.resources4.ViewHelpersKt.proportion
import app.wiring.DataModuleFactory
import app.zalvelix.listeners.ActionClickListener
import pt.nos.core.domain.ExperienceMultiCameraUseCase
import pt.nos.core.domain.isActionValid
import pt.nos.iris.online.MainApplication
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.isLive
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.isMainAction
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.isSecondaryAction
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.detailActionName
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isSVOD
import pt.nos.libraries.data_repository.localsource.entities.catalog.isPerson
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.formatPrice
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.zalvelix.ui.ZalveLixViewModel
import app.resources4.isTabletDevice
import pt.nos.iris.online.R

class HeroActionsContainer(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet, 0) {

    companion object {
        // Prefers a "resume" action, then a "watch" action, unless there is only one action.
        @JvmStatic
        fun pickPlaybackAction(actions: ArrayList<Action>): Action? {
            // With no actions there is nothing to play, and callers then fall back to an empty
            // list and hide the container.
            if (actions.isEmpty()) return null
            // A lone action is returned whatever its kind, so it may be neither resume nor watch.
            if (actions.size == 1) return actions[0]

            // The comparison is case-insensitive, and actions whose action field is null never
            // match; for example, ["WATCH", "Resume"] yields the "Resume" action.
            actions.firstOrNull { it.action?.lowercase() == "resume" }?.let { return it }
            actions.firstOrNull { it.action?.lowercase() == "watch" }?.let { return it }

            // Two or more actions with neither resume nor watch among them yield null.
            return null
        }

        @JvmStatic
        fun buildPriceLabel(action: Action, offering: VodOffering, shouldDisplayMonth: Boolean): String {
            // The label is the action name, a space, the euro sign and the formatted price; with
            // the month flag set, "/mês" is appended after the price.
            var value = "${action.name} ${"\u20ac"}${offering.formatPrice()}"
            if (shouldDisplayMonth) value += "/mês"
            return value
        }
    }

    /**
     * This is assigned only when an AttributeSet was passed to the constructor; otherwise any
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var rootConstraintLayout: ConstraintLayout

    /**
     * These are pixel sizes read from dimension resources in init; they stay 0 if no AttributeSet
     * was given.
     */
    private var totalWidth = 0
    private var heroButtonWidthSmall = 0
    private var heroButtonSpacing = 0
    private var heroMarginStart = 0
    private var margin15dp = 0

    /**
     * The guidelines bound two horizontal slots: button 1 sits between start and end (or the
     * tablet end), and the second slot holds either button 2 or the secondary button.
     */
    private lateinit var gdlMainHeroBtnStart: Guideline
    private lateinit var gdlMainHeroBtnEndTablet: Guideline
    private lateinit var gdlMainHeroBtnEnd: Guideline

    private lateinit var gdlMainHeroBtn2OrSecondaryStart: Guideline
    private lateinit var gdlMainHeroBtn2OrSecondaryEnd: Guideline

    private lateinit var mainHeroActionBtn1: Button
    lateinit var mainHeroActionBtn2: Button
    lateinit var secondaryHeroActionBtn: Button
    lateinit var multiCameraUseCase: ExperienceMultiCameraUseCase
    lateinit var bootstrapRepository: BootstrapRepository

    init {
        // Inflating with this as the root attaches the layout's views directly under this
        // container.
        val root = View.inflate(context, R.layout.hero_actions_container, this)

        // Every lookup sits behind this check, and each !! throws if the inflated layout lacks
        // that id.
        if (attributeSet != null) {
            rootConstraintLayout = root.findViewById<ConstraintLayout>(R.id.root_constraint_layout)!!

            gdlMainHeroBtnStart = root.findViewById<Guideline>(R.id.gdl_main_hero_btn_start)!!
            gdlMainHeroBtnEnd = root.findViewById<Guideline>(R.id.gdl_main_hero_btn_end)!!
            gdlMainHeroBtnEndTablet = root.findViewById<Guideline>(R.id.gdl_main_hero_btn_end_tablet)!!
            gdlMainHeroBtn2OrSecondaryStart = root.findViewById<Guideline>(R.id.gdl_main_hero_btn2_or_secondary_start)!!
            gdlMainHeroBtn2OrSecondaryEnd = root.findViewById<Guideline>(R.id.gdl_main_hero_btn2_or_secondary_end)!!

            mainHeroActionBtn1 = root.findViewById<Button>(R.id.main_hero_action_btn1)!!
            mainHeroActionBtn2 = root.findViewById<Button>(R.id.main_hero_action_btn2)!!

            secondaryHeroActionBtn = root.findViewById<Button>(R.id.secondary_hero_action_btn)!!

            // getDimension returns pixels as a float, and toInt truncates the fraction.
            totalWidth = context.resources.getDimension(R.dimen.total_width).toInt()
            heroButtonWidthSmall = context.resources.getDimension(R.dimen.hero_button_width_small).toInt()
            heroButtonSpacing = context.resources.getDimension(R.dimen.hero_button_spacing).toInt()
            heroMarginStart = context.resources.getDimension(R.dimen.hero_margin_start).toInt()
            margin15dp = context.resources.getDimension(R.dimen.margin_15dp).toInt()
        }
    }

    override fun onAttachedToWindow() {
        // The cast and the !! throw if the application is not MainApplication or its appComponent
        // is null.
        val appComponent = (context.applicationContext as MainApplication).appComponent!!
        val useCaseFactory = DataModuleFactory(Session(), appComponent)

        // Fresh repository and use case instances are built on every attach, replacing those from
        // any earlier attach.
        bootstrapRepository = useCaseFactory.createBootstrapRepository()

        val channelsRepository = useCaseFactory.createChannelsRepository()

        multiCameraUseCase =
            ExperienceMultiCameraUseCase(
                channelsRepository
            )
        super.onAttachedToWindow()
    }

    // Sizes the container to fit two small hero buttons, scaled to the screen width.
    fun adjustWidth() {
        // The width comes from proportion, given the screen width in dp, the design width of two
        // small buttons plus the spacing and both margins, and totalWidth.
        val containerWidth =
            proportion(
                getScreenWidthDp(context),
                heroButtonWidthSmall *
                        2 +
                        heroButtonSpacing +
                        heroMarginStart +
                        margin15dp,
                totalWidth,
            )
        val layoutParams = layoutParams
        // The layout params are mutated in place, so the new width is used at the next measure,
        // such as the one triggered by connectButton's requestLayout.
        layoutParams.width = containerWidth
    }

    /**
     * Re-anchors a button horizontally by overriding its start and end constraints; the cloned set
     * keeps every other constraint, vertical ones included.
     */
    fun connectButton(
        btnId: Int,
        guidelineStartBtn: Int,
        guidelineEndBtn: Int,
    ) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(rootConstraintLayout)
        constraintSet.connect(btnId, ConstraintSet.START, guidelineStartBtn, ConstraintSet.START)
        constraintSet.connect(btnId, ConstraintSet.END, guidelineEndBtn, ConstraintSet.END)
        constraintSet.applyTo(rootConstraintLayout)
        // Clearing the stored constraint set lets later layouts use the params just applied
        // instead of reapplying an older set.
        rootConstraintLayout.setConstraintSet(null)
        rootConstraintLayout.requestLayout()
    }

    /**
     * Shows only button 1; on phones it stretches to the end of the second slot, so a lone button
     * spans both slots.
     */
    fun showPrimaryButton(
        action: Action,
        name: String,
        viewModel: ZalveLixViewModel,
        offering: VodOffering?,
    ) {
        mainHeroActionBtn2.visibility = GONE
        secondaryHeroActionBtn.visibility = GONE

        val endGuidelineId =
            if (context.isTabletDevice()) gdlMainHeroBtnEndTablet.id else gdlMainHeroBtn2OrSecondaryEnd.id
        connectButton(mainHeroActionBtn1.id, gdlMainHeroBtnStart.id, endGuidelineId)

        mainHeroActionBtn1.apply {
            visibility = VISIBLE
            text = name
            // Each call replaces the listener from any earlier call, so the click always targets
            // the latest action and offering.
            setOnClickListener(
                ActionClickListener(
                    viewModel,
                    action,
                    offering,
                )
            )
        }
    }

    /**
     * follow_person wins over unfollow_person; with neither present the whole container is hidden,
     * and a null name shows as the text "null".
     */
    fun showFollowAction(mainActions: ArrayList<Action>, viewModel: ZalveLixViewModel) {
        val followAction = mainActions.find { it.action?.lowercase() == "follow_person" }
        if (followAction == null) {
            val unfollowAction = mainActions.find { it.action?.lowercase() == "unfollow_person" }
            if (unfollowAction != null) {
                this.isVisible = true
                showPrimaryButton(
                    unfollowAction,
                    name = unfollowAction.name.toString(),
                    viewModel = viewModel,
                    offering = null,
                )
            } else {
                this.isVisible = false
            }
        } else {
            this.isVisible = true
            showPrimaryButton(
                followAction,
                name = followAction.name.toString(),
                viewModel = viewModel,
                offering = null,
            )
        }
    }

    fun showTwoButtons(
        firstAction: Action,
        secondAction: Action,
        firstName: String,
        secondName: String,
        isSecondaryButton: Boolean,
        viewModel: ZalveLixViewModel,
        firstActionVodOffering: VodOffering?,
        secondActionVodOffering: VodOffering?,
    ) {
        // Button 2 is not hidden here, so when isSecondaryButton is true it keeps its earlier
        // visibility; the aggregation entry point hides it beforehand.
        secondaryHeroActionBtn.visibility = GONE

        val secondaryButton = if (isSecondaryButton) secondaryHeroActionBtn else mainHeroActionBtn2

        // Button 1 is narrowed to its own slot, unlike the single-button case.
        connectButton(mainHeroActionBtn1.id, gdlMainHeroBtnStart.id, gdlMainHeroBtnEnd.id)
        connectButton(
            secondaryButton.id,
            gdlMainHeroBtn2OrSecondaryStart.id,
            gdlMainHeroBtn2OrSecondaryEnd.id,
        )

        mainHeroActionBtn1.apply {
            visibility = VISIBLE
            text = firstName
            setOnClickListener(
                ActionClickListener(
                    viewModel,
                    firstAction,
                    firstActionVodOffering,
                )
            )
        }

        secondaryButton.apply {
            visibility = VISIBLE
            text = secondName
            setOnClickListener(
                ActionClickListener(
                    viewModel,
                    secondAction,
                    secondActionVodOffering,
                )
            )
        }
    }

    /**
     * Whenever subscribe_svod is present, content.offerings must be non-null and non-empty,
     * because every branch below reads element 0 and would otherwise throw.
     */
    fun showSvodAction(content: Content, mainActions: ArrayList<Action>, viewModel: ZalveLixViewModel) {
        val subscribeAction = mainActions.find { it.action?.lowercase() == "subscribe_svod" }
        val redeemAction = mainActions.find { it.action?.lowercase() == "redeem_svod_voucher" }

        // Without a subscribe action the container is hidden, even when a redeem action exists.
        if (subscribeAction != null) {
            this.isVisible = true

            val subscribeActionText =
                if (viewModel.useAggregation) {
                    subscribeAction.detailActionName.orEmpty()
                } else {
                    buildPriceLabel(
                        action = subscribeAction,
                        offering = content.offerings!![0],
                        shouldDisplayMonth = true,
                    )
                }

            if (redeemAction != null) {
                // The redeem action always takes the secondary button with a fixed label, and both
                // buttons share the first offering.
                showTwoButtons(
                    subscribeAction,
                    redeemAction,
                    subscribeActionText,
                    "Ativar código promoção",
                    true,
                    viewModel,
                    content.offerings!![0],
                    content.offerings!![0],
                )
            } else {
                showPrimaryButton(
                    subscribeAction,
                    subscribeActionText,
                    viewModel,
                    content.offerings!![0],
                )
            }
        } else {
            this.isVisible = false
        }
    }

    suspend fun setupHeroActionButtonsAggregation(viewModel: ZalveLixViewModel) {
        mainHeroActionBtn2.visibility = GONE
        secondaryHeroActionBtn.visibility = GONE

        val nodeItem = viewModel.nodeItem

        // Only tablets resize the container; phones keep the width from the layout.
        if (context.isTabletDevice()) {
            adjustWidth()
        }

        // SVOD content is checked before person nodes, so an SVOD node never reaches the follow
        // logic.
        if (nodeItem?.content?.isSVOD() == true) {
            showSvodAction(
                content = nodeItem.content!!,
                mainActions = viewModel.mainActions,
                viewModel = viewModel,
            )
        } else if (nodeItem?.isPerson() == true) {
            showFollowAction(mainActions = viewModel.mainActions, viewModel = viewModel)
        } else {
            // This needs bootstrapRepository from onAttachedToWindow; calling setup before
            // attachment throws UninitializedPropertyAccessException.
            val multiCamera = bootstrapRepository.getMultiCamera()
            // The content's own actions are kept only if they are main actions and the
            // multi-camera use case accepts them for the current configuration and live flag; null
            // content or actions give an empty list.
            val filteredActionsFromValidMainActions: List<Action> =
                nodeItem?.content?.let { content ->
                    content.actions?.filter { action ->
                        action.isMainAction &&
                                multiCameraUseCase.isActionValid(action, multiCamera, action.isLive)
                    }
                } ?: emptyList()

            // If no content action survives the filter, the fallback is at most one playback
            // action chosen from the view model's main actions.
            val mainActionsList =
                filteredActionsFromValidMainActions.ifEmpty {
                    val playbackAction = pickPlaybackAction(viewModel.mainActions)
                    if (playbackAction != null) {
                        listOf(playbackAction)
                    } else {
                        emptyList()
                    }
                }

            mainActionsList.let { list ->
                this.isVisible = true
                // Only the first two entries are used and any more are ignored; if either is a
                // secondary action, the second one goes into the secondary button instead of
                // button 2.
                if (list.size > 1) {
                    val isSecondaryButton =
                        list[0].isSecondaryAction ||
                                list[1].isSecondaryAction

                    showTwoButtons(
                        firstAction = list[0],
                        secondAction = list[1],
                        firstName = list[0].detailActionName.orEmpty(),
                        secondName = list[1].detailActionName.orEmpty(),
                        isSecondaryButton = isSecondaryButton,
                        viewModel = viewModel,
                        firstActionVodOffering = null,
                        secondActionVodOffering = null,
                    )
                } else if (list.size == 1) {
                    // A single action fills the whole row through showPrimaryButton, with no
                    // offering attached.
                    showPrimaryButton(
                        list[0],
                        list[0].detailActionName.orEmpty(),
                        viewModel,
                        null,
                    )
                } else if (list.isEmpty()) {
                    // An empty list hides the container that was made visible just above.
                    this.isVisible = false
                }
            }
        }
    }
}
