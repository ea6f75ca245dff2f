/*
 * Fills an inflated description layout from the node item held by a ZalveLixViewModel, choosing
 * between a content branch and a topic branch. For content it can show a 4K disclaimer, an EPG
 * channel logo loaded through Glide, the description, a metadata line joined with " · ", an IMDb
 * line, an original title and personal-settings disclaimers. For a topic it shows the description
 * with birth place and date. init looks up every child view and reads four dimensions, which
 * setupDescriptionMetadata and layoutContainer both depend on. On tablets the left container is
 * sized from the screen width scaled through proportion against totalWidth.
 */
package pt.nos.zalvelix.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import kotlin.math.min
import com.bumptech.glide.load.engine.DiskCacheStrategy
import pt.nos.libraries.commons_utils.toPx
import app.resources4.FontRes
import app.resources4.getScreenWidthDp
import app.resources4.isTabletDevice
import app.resources4.proportion
import app.resources4.setStyledText
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.catalog.formatPersonBirthDate
import pt.nos.libraries.data_repository.localsource.entities.catalog.isContent
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidDisclaimers
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidDuration
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidGenreDisplay
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidImdbRating
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidMetadata
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidPersonalSettings
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidRatingDisplay
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isBVOD
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isEPG
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isSVOD
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isVODSingle
import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.isRuntimeValid
import pt.nos.zalvelix.ui.ZalveLixViewModel
import pt.nos.iris.online.R

/** Appends one entry of the metadata line and its " · " separator. */
private fun StringBuilder.appendMetadataEntry(entry: String) = append(entry).append(" · ")

/**
 * Inflates R.layout.description_metadata_container into itself. The view must be built with a
 * non-null attribute set, as when inflated from XML, because only then are the lateinit views
 * assigned.
 */
class DescriptionMetadata(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet, 0) {

    lateinit var root: ConstraintLayout
    private lateinit var disclaimer4k: Disclaimer4k
    private var containerLeft: LinearLayout? = null
    private lateinit var channelLogo: ImageView
    private lateinit var description: TextView
    private lateinit var metadata: TextView
    private lateinit var imdb: TextView
    private lateinit var originalTitle: TextView
    private lateinit var expirationDisclaimer: TextView
    private lateinit var playbackDisclaimer: TextView
    private lateinit var productDisclaimer: TextView
    private lateinit var spaceBeforeDisclaimers: View
    // These two stay null on tablets because init looks them up only on phones, and only the phone
    // path of the topic branch reads them.
    private var personBirthDate: TextView? = null
    private var personBirthPlace: TextView? = null
    lateinit var providerContainer: ProvidersContainer

    // These defaults are replaced in init by dimension resources, which getDimension returns in
    // pixels and which are truncated to Int. All four are later used only as ratios against
    // totalWidth.
    private var descriptionMarginStart = 24
    private var containerWidth = 300
    private var totalWidth = 960
    private var descriptionSpacing = 40

    init {
        inflate(context, R.layout.description_metadata_container, this)
        // Every findViewById and dimension read sits inside this block. With a null attribute set
        // the lateinit fields stay unassigned, and any later access to them throws.
        attributeSet?.let {
            root = findViewById<ConstraintLayout>(R.id.root)!!
            containerLeft = findViewById<LinearLayout>(R.id.container_left)!!
            val container: LinearLayout = findViewById(R.id.container)!!

            disclaimer4k = findViewById<Disclaimer4k>(R.id.disclaimer4k)!!
            channelLogo = findViewById<ImageView>(R.id.channel_logo)!!
            description = findViewById<TextView>(R.id.description)!!
            metadata = findViewById<TextView>(R.id.metadata)!!
            imdb = findViewById<TextView>(R.id.imdb)!!
            originalTitle = findViewById<TextView>(R.id.original_title)!!
            expirationDisclaimer = findViewById<TextView>(R.id.expiration_disclaimer)!!
            playbackDisclaimer = findViewById<TextView>(R.id.playback_disclaimer)!!
            productDisclaimer = findViewById<TextView>(R.id.product_disclaimer)!!
            spaceBeforeDisclaimers = findViewById<View>(R.id.space_before_disclaimers)!!

            providerContainer = findViewById<ProvidersContainer>(R.id.provider_container)!!

            // The birth views are fetched only on phones, matching the phone-only use in the topic
            // branch of setupDescriptionMetadata.
            if (!context.isTabletDevice()) {
                personBirthDate = findViewById<TextView>(R.id.person_birth_date)!!
                personBirthPlace = findViewById<TextView>(R.id.person_birth_place)!!
            }

            descriptionMarginStart = context.resources.getDimension(R.dimen.description_margin_start).toInt()
            containerWidth = context.resources.getDimension(R.dimen.container_left).toInt()
            totalWidth = context.resources.getDimension(R.dimen.total_width).toInt()
            descriptionSpacing = context.resources.getDimension(R.dimen.description_spacing).toInt()
        }

    }

    // Replaces the left container's layout params with fresh match_parent by wrap_content params.
    // This discards any width or start margin set earlier in setupDescriptionMetadata, and instead
    // pads start, top and end equally with zero bottom padding.
    fun layoutContainer() {
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The side padding is the screen width in dp scaled by descriptionMarginStart relative to
        // totalWidth, then converted with toPx.
        val marginSides = context.run { getScreenWidthDp().proportion(descriptionMarginStart, totalWidth).toPx() }
        containerLeft!!.setPadding(marginSides, marginSides, marginSides, 0)
        containerLeft!!.layoutParams = layoutParams
    }

    // Reads nodeItem from the view model and only ever makes child views visible, apart from the
    // description, original title and whole-view GONE cases. Calling it twice therefore leaves
    // views shown by the first call still visible.
    fun setupDescriptionMetadata(zalveLixViewModel: ZalveLixViewModel) {

        // The tablet sizing runs before the item is inspected, so it applies to topic items too.
        // It may later be overridden by layoutContainer.
        if (context.isTabletDevice()) {
            //container margin left
            val screenWidth = context.getScreenWidthDp()
            val descriptionWidth = screenWidth.proportion(containerWidth, totalWidth).toPx()
            val marginLeft = screenWidth.proportion(descriptionMarginStart, totalWidth).toPx()
            val marginTop = screenWidth.proportion(descriptionSpacing, totalWidth).toPx()

            // This cast requires the container's existing params to be MarginLayoutParams, which
            // holds for the params provided by its parent in the inflated layout.
            val containerParams = containerLeft!!.layoutParams as ViewGroup.MarginLayoutParams
            containerParams.width = descriptionWidth
            containerParams.setMarginStart(marginLeft)
            containerLeft!!.layoutParams = containerParams
        }

        // A null nodeItem leaves every child as the layout inflated it.
        zalveLixViewModel.nodeItem?.let { item ->
            if (item.isContent()) {
                // isContent is relied on to mean content is non-null; the !! throws otherwise.
                item.content!!.let { content ->
                    if (zalveLixViewModel.is4K) {
                        // The 4K disclaimer is only ever shown here, never hidden, and it receives
                        // the HEVC support flag.
                        disclaimer4k.visibility = View.VISIBLE
                        disclaimer4k.setupDisclaimer(zalveLixViewModel.hevcSupported)
                    }

                    if (content.isEPG() && content.hasValidMetadata()) {
                        // The logo view becomes visible before any image is found. With no airing
                        // channel or no CHANNEL_LOGO image, it stays visible with no image loaded
                        // here.
                        channelLogo.visibility = View.VISIBLE
                        content.airingChannel?.let { airingChannel ->

                            //Mage
                            val assetType = ImageAssetType.CHANNEL_LOGO
                            // Takes the first channel image whose type string equals the
                            // CHANNEL_LOGO value. asset.url is then force-unwrapped.
                            val asset = airingChannel.images?.find { it.type == assetType.value }
                            if (asset != null) {
                                val url = asset.url!!
                                // The raw url is passed through getUrlWithProfile. When mage is
                                // null, the elvis fallback is what Glide loads instead of url.
                                val finalUrl = zalveLixViewModel.mage?.getUrlWithProfile(
                                    url,
                                    assetType,
                                    true,
                                    false
                                ) ?: ""

                                Glide.with(context)
                                    .load(finalUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .into(channelLogo)
                            }


                        }
                    }

                    if (content.metadata != null) {
                        // A null or empty description hides the description view rather than
                        // leaving the inflated state.
                        if (!content.metadata!!.description.isNullOrEmpty()) {
                            description.text = content.metadata!!.description.toString()
                            description.visibility = View.VISIBLE
                        } else {
                            description.visibility = View.GONE
                        }
                        // The metadata line is built only for EPG, single VOD and BVOD content.
                        // Other types keep the inflated state of the metadata view.
                        if (content.isEPG() || content.isVODSingle() || content.isBVOD()) {

                            val builder = StringBuilder()
                            // The IMDb rating goes into its own view and is not part of builder.
                            // The text is the imdb_prefix string, a space, then the rating.
                            if (content.metadata!!.hasValidImdbRating()) {
                                val string = context.resources.getString(R.string.imdb_prefix)
                                val space = " "
                                val imdbText = "$string$space${content.metadata!!.imdbRating}"

                                imdb.text = imdbText
                                imdb.visibility = View.VISIBLE
                            }
                            if (content.metadata!!.hasValidGenreDisplay()) {
                                val metadataGenre = content.metadata!!.genreDisplay!!.trim()

                                // A genre string without "|" is one entry. Otherwise it is split
                                // and at most three parts are kept, untrimmed. For example
                                // "Drama|Comedy|Action|Crime" yields "Drama · Comedy · Action · ".
                                if (!metadataGenre.contains("|")) {
                                    builder.appendMetadataEntry(metadataGenre)
                                } else {
                                    val genres=metadataGenre.split("|")
                                    val size = genres.size
                                    val numGenres = min(size,3)
                                    for(i in 0 until numGenres) {
                                        builder.appendMetadataEntry(genres[i])
                                    }
                                }
                            }

                            // Every genre and rating entry carries a trailing " · ", so whatever
                            // comes next is appended with no separator of its own.
                            if (content.metadata!!.hasValidRatingDisplay()) {
                                val metadataRating = content.metadata!!.ratingDisplay!!.trim()
                                builder.appendMetadataEntry(metadataRating)
                            }


                            // The offer runtime takes priority over the metadata duration. For
                            // example, a runtime of 95 appends "95" directly followed by the
                            // minutes_prefix string, with no space added by this code.
                            if (content.offerInContext?.isRuntimeValid() == true) {
                                val value = content.offerInContext?.runtime
                                val string = context.resources.getString(R.string.minutes_prefix)

                                builder.append("$value$string")
                            } else {
                                if (content.metadata?.hasValidDuration() == true) {
                                    val value = content.metadata?.duration
                                    val string = context.resources.getString(R.string.minutes_prefix)

                                    builder.append("$value$string")
                                }
                            }

                            // A release year of "0" counts as absent. The " · " separator is added
                            // only when an offer runtime or a metadata duration was appended before
                            // the year.
                            if (!content.metadata!!.releaseYear.isNullOrEmpty() && content.metadata!!.releaseYear != "0") {
                                // This condition repeats the runtime and duration checks above, so
                                // the year gets a separator exactly when a minutes value was
                                // appended.
                                if (content.offerInContext?.isRuntimeValid() == true || content.metadata!!.hasValidDuration()) {
                                    builder.append(" · ")
                                    builder.append(content.metadata!!.releaseYear)
                                } else {
                                    builder.append(content.metadata!!.releaseYear)
                                }
                            }
                            // Traced example: genre "Drama", rating "M/12", runtime 95 and year
                            // "2020" give "Drama · M/12 · 95" plus the minutes string, then " ·
                            // 2020". With genre only, the text is "Drama · ".
                            metadata.text = builder.toString()
                            metadata.visibility = View.VISIBLE

                        }


                    }
                    // content.metadata is force-unwrapped here, so single VOD and BVOD content is
                    // expected to carry metadata even though the block above checks for null.
                    if (content.isVODSingle() || content.isBVOD()) {
                        content.metadata!!.originalTitle.let {
                            if (it.isNullOrEmpty()) {
                                originalTitle.visibility = View.GONE
                            } else {
                                originalTitle.visibility = View.VISIBLE

                                val string = context.resources.getString(R.string.original_title)
                                val space = " "
                                // The text is the original_title label, a space, then the title.
                                val text = "$string$space$it"

                                // The bold and regular fonts are applied using offsets taken from
                                // the label length and the full text length. Changing the label
                                // string or the separator shifts where the styling falls.
                                originalTitle.setStyledText(context, text, FontRes.azosans_bold, FontRes.azosans_regular, string.length-1, string.length,text.length-1)
                            }

                        }
                    }
                    if (content.hasValidPersonalSettings()) {
                        if (content.personalSettings!!.hasValidDisclaimers()) {
                            // Each of the three disclaimers is shown only when its text is
                            // non-empty. Empty ones keep their inflated visibility.
                            content.personalSettings!!.disclaimers!!.apply {
                                if (!expiration.isNullOrEmpty()) {
                                    expirationDisclaimer.text = this.expiration
                                    expirationDisclaimer.visibility = View.VISIBLE
                                }
                                if (!playback.isNullOrEmpty()) {
                                    playbackDisclaimer.text = this.playback
                                    playbackDisclaimer.visibility = View.VISIBLE
                                }
                                if (!product.isNullOrEmpty()) {
                                    productDisclaimer.text = this.product
                                    productDisclaimer.visibility = View.VISIBLE
                                }

                            }
                        }
                    }

                    if (context.isTabletDevice()) {

                        // On tablets, when any action equals "subscribe_svod" ignoring case,
                        // layoutContainer runs. That replaces the width and start margin applied
                        // at the top of this method.
                        val providers = content.actions?.any { it.action?.lowercase() == "subscribe_svod" } ?: false
                        if (providers) {
                            layoutContainer()
                        }
                    }
                    if (content.isSVOD()) {
                        if (!context.isTabletDevice()) {
                            // For SVOD on phones, the description's bottom margin is set to zero
                            // in place and the spacer before the disclaimers is hidden.
                            val params = description.layoutParams as ViewGroup.MarginLayoutParams
                            params.bottomMargin = 0
                            spaceBeforeDisclaimers.visibility = View.GONE
                        }
                    }


                }
            } else {
                // For a non-content item, the topic is used only when description, birth place and
                // birth date are all non-empty. Otherwise the entire view is hidden.
                val topic = item.topic
                if (topic != null && !topic.description.isNullOrEmpty() && !topic.birthPlace.isNullOrEmpty() && !topic.birthDate.isNullOrEmpty()) {
                    description.text = topic.description.toString()
                    // On phones the birth views, assigned in init, are filled and shown. On
                    // tablets they stay null, so only the description is set and layoutContainer
                    // resets the container layout.
                    if (!context.isTabletDevice()) {
                        personBirthPlace!!.text = topic.birthPlace.toString()
                        personBirthDate!!.text = topic.formatPersonBirthDate(context)
                        personBirthDate!!.visibility = View.VISIBLE
                        personBirthPlace!!.visibility = View.VISIBLE
                    } else {
                        layoutContainer()
                    }
                } else {
                    visibility = View.GONE
                }
            }
        }
    }
}
