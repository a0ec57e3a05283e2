/*
 * The view model gathers the wallet home screen's balance, top services, stories, promos and popup
 * into one immutable UiState, published through a read-only StateFlow. Construction copies the
 * account token into SessionStore and then calls loadContent, which starts one safeLaunch job per
 * loader; each loader writes only its own slice through uiState.update. refreshContent runs the
 * same loaders one after another in a single job and uses the loading flag around them. Top
 * services are sorted by tag and split into sized rows by buildGrid, and stories are matched
 * against pending push or link ids. The public methods clear one-shot state fields and send
 * analytics.
 */
package com.fenvario.wooppayapplication.refactoring.feature.wallet

import android.os.Bundle
import android.text.TextUtils
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.model.News
import com.fenvario.wooppayapplication.model.ProfileKeeper
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import com.fenvario.wooppayapplication.refactoring.domain.balance.BalanceRepositoryWrapper
import com.fenvario.wooppayapplication.refactoring.domain.balance.BalanceRepositoryWrapper.BalanceInfo
import com.fenvario.wooppayapplication.refactoring.domain.di.SessionStore
import com.fenvario.wooppayapplication.refactoring.feature.base.BaseViewModel
import com.fenvario.wooppayapplication.refactoring.feature.popup.Popup
import com.fenvario.wooppayapplication.refactoring.feature.popup.PopupInteractor
import com.fenvario.wooppayapplication.refactoring.feature.story.NewsStore
import com.fenvario.wooppayapplication.refactoring.feature.story.WatchedStoriesRepository
import com.fenvario.wooppayapplication.refactoring.view.component.ComponentSize
import com.fenvario.wooppayapplication.util.AnalyticsLogger
import com.fenvario.wooppayapplication.util.DatePickerUtils
import com.fenvario.wooppayapplication.util.MoneyFormatter
import analytics.service.AnalyticsTracker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * horizontalPadding is stored again as availableWidth, which buildGrid treats as the full row
 * width in dp.
 */
class WalletViewModel(
    private val repo: WalletRepository,
    private val storyRepo: WatchedStoriesRepository,
    private val profileKeeper: ProfileKeeper,
    val horizontalPadding: Float,
    private val balanceUseCase: BalanceRepositoryWrapper,
    private val popupUseCase: PopupInteractor,
) : BaseViewModel() {

    enum class Section { NEWS, PROMO }

    /**
     * getTopServices sets LOADING before it fetches; the other loaders go straight from IDLE to
     * SUCCESS or ERROR.
     */
    enum class State { IDLE, LOADING, ERROR, SUCCESS }

    data class Table(val grid: MutableList<Item> = mutableListOf())
    data class Item(val row: Row, val cell: List<Cell>)
    data class Cell(val width: Dp, val height: Dp, val item: News)
    data class Row(val index: Int)
    /**
     * The map goes from row key, starting at 1, to the number of cells in that row, and buildGrid
     * takes that many items per row in map order.
     */
    data class Grid(val map: Map<Int, Int>)

    /**
     * SUCCESS with null data means an empty result, which the UI can tell apart from ERROR.
     */
    data class Content<T>(
        val state: State = State.IDLE,
        val data: T? = null,
    )

    data class TopServiceInfo(
        val service: List<News>,
        val table: Table,
    )

    data class PromoInfo(
        val promos: List<News>?,
        val promoSize: ComponentSize = ComponentSize.SMALL,
    )

    /**
     * storyFromPush, storyFromLink and popup are one-shot values that are cleared by
     * handlePushNotification, clearState and onPopupDecision.
     */
    data class UiState(
        val isNeedToLoad: Boolean = true,
        val loading: Boolean = false,
        val stories: Content<List<News>> = Content(),
        val topServices: Content<TopServiceInfo> = Content(),
        val promos: Content<PromoInfo> = Content(),
        val balance: Content<BalanceInfo> = Content(),
        val storyFromPush: News? = null,
        val storyFromLink: News? = null,
        val popup: Popup? = null,
    )

    /**
     * Every write uses update, which retries the copy until it applies, so the concurrent loaders
     * started by loadContent do not overwrite each other's slices.
     */
    private val uiState = MutableStateFlow(UiState())
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

    private val availableWidth: Float = horizontalPadding

    /**
     * This runs before loadContent, so the token is already in SessionStore when the loaders
     * start.
     */
    init {
        profileKeeper.account?.let {
            // SessionStore.token is set only for a non-empty token; otherwise it keeps its earlier
            // value.
            if (!it.token.isNullOrEmpty()) {
                SessionStore.INSTANCE.token = profileKeeper.account?.token
            }
        }

        loadContent()
    }

    /**
     * Any response other than Success becomes ERROR and drops the balance shown before; the
     * visibility flag is read on every call, even when the fetch fails.
     */
    private suspend fun getBalance() {
        val balanceResult = balanceUseCase.getBalance()
        val isShowBalance = balanceUseCase.isBalanceVisible()
        val balance: Content<BalanceInfo> = if (balanceResult is NetworkResponse.Success) {
            val money = MoneyFormatter.formatMoney(balanceResult.data!!.active, "%s ₸", null, true)
            Content(
                state = State.SUCCESS,
                data = BalanceInfo(money, isShowBalance)
            )
        } else {
            Content(state = State.ERROR)
        }
        uiState.update { it.copy(balance = balance) }
    }

    /**
     * The dated News objects are changed in place, so the maskedDate values stay on the same
     * instances that PromoInfo holds.
     */
    private suspend fun getPromos() {
        val result = repo.getPromos()
        val promos: Content<PromoInfo> = if (result is NetworkResponse.Success) {
            val promos = result.data
            promos?.stream()?.forEach { news ->
                if (!TextUtils.isEmpty(news.dateFrom) && !TextUtils.isEmpty(news.dateTo)) {
                    news.maskedDate = formatDateRange(news.dateFrom, news.dateTo)
                }
            }

            // Null gives SMALL, exactly two items give MEDIUM, zero or one give LARGE, and three
            // or more fall back to SMALL.
            val promoSize = when {
                promos == null -> ComponentSize.SMALL
                promos.size == 2 -> ComponentSize.MEDIUM
                promos.size < 2 -> ComponentSize.LARGE
                else -> ComponentSize.SMALL
            }

            Content(
                state = State.SUCCESS,
                data = PromoInfo(promos, promoSize)
            )
        } else {
            Content(state = State.ERROR)
        }
        uiState.update { it.copy(promos = promos) }
    }

    /**
     * Watched flags are set on the fetched News objects before they are shared through NewsStore,
     * so other readers of NewsStore see the same flags.
     */
    private suspend fun getStories() {
        val result = repo.getStories()
        val stories: Content<List<News>> = if (result is NetworkResponse.Success) {
            val watchedStoriesMap = storyRepo.getWatchedStoryIds()
            val stories = result.data

            if (watchedStoriesMap.isNotEmpty()) {
                stories?.forEach { news ->
                    if (watchedStoriesMap.contains(news.id)) {
                        news.isWatched = true
                    }
                }
            }

            // The content built below reads the list back from NewsStore rather than using the
            // local value.
            NewsStore.INSTANCE.newsList = stories

            //push
            val newsFromPush = profileKeeper.newsFromPush
            // The analytics events fire whenever a push id is pending, but the id is cleared only
            // when a matching story exists, so an unmatched id stays for the next load.
            if (newsFromPush?.isNotEmpty() == true) {
                AnalyticsTracker.startEvent(profileKeeper, "push")
                AnalyticsTracker.recordPushTitle(profileKeeper, profileKeeper.titleNotification)

                val story = stories?.find { it.id == newsFromPush.toLong() }
                if (story != null) {
                    profileKeeper.newsFromPush = null
                    uiState.update { it.copy(storyFromPush = story) }
                }
            }

            // story from link
            val idStoryFromLink = profileKeeper.idStoryFromLink
            // The link id follows the same rule as the push id: it is cleared from profileKeeper
            // at once, while storyFromLink stays until clearState.
            if (idStoryFromLink?.isNotEmpty() == true) {
                AnalyticsTracker.startEvent(profileKeeper, "link")

                val story = stories?.find { it.id == idStoryFromLink.toLong() }
                if (story != null) {
                    profileKeeper.idStoryFromLink = null
                    uiState.update { it.copy(storyFromLink = story) }
                }
            }

            Content(
                state = State.SUCCESS,
                data = NewsStore.INSTANCE.newsList,
            )
        } else {
            Content(state = State.ERROR)
        }
        uiState.update { it.copy(stories = stories) }
    }

    private suspend fun getTopServices() {
        uiState.update { it.copy(topServices = Content(State.LOADING)) }

        val result = repo.getTopServices()
        val services: Content<TopServiceInfo> = if (result is NetworkResponse.Success) {
            // An empty or null list is treated as SUCCESS with no data, so buildGrid never
            // receives an empty list.
            if (!result.data.isNullOrEmpty()) {
                val sorted = result.data.sortedWith(TagComparator())

                Content(
                    state = State.SUCCESS,
                    data = TopServiceInfo(service = sorted, table = buildGrid(items = sorted))
                )
            } else {
                Content(state = State.SUCCESS)
            }
        } else {
            Content(state = State.ERROR)
        }
        uiState.update { it.copy(topServices = services) }
    }

    /**
     * Each layout maps row keys to cell counts, and the counts add up to how many items the grid
     * uses.
     */
    interface Layout {
        fun grid(): Grid
    }

    /**
     * The layout is used for one or two items, which all go in a single row.
     */
    class SingleCellLayout(private val count: Int) : Layout {
        override fun grid(): Grid {
            return Grid(
                map = mapOf(1 to count)
            )
        }
    }

    /**
     * The layout is used for three or four items: row one takes two, and row two takes the
     * remaining two or one, so every item is placed.
     */
    class TwoRowLayout(private val count: Int) : Layout {
        private val limit = 4

        override fun grid(): Grid {
            return Grid(
                map = mapOf(
                    1 to 2,
                    2 to if (count == limit) {
                        2
                    } else {
                        1
                    }
                )
            )
        }
    }

    /**
     * For exactly five items, the rows hold two and three.
     */
    object TwoCellLayout : Layout {
        override fun grid(): Grid {
            return Grid(
                map = mapOf(
                    1 to 2,
                    2 to 3
                )
            )
        }
    }

    /**
     * For six or more items, two rows of three are used, so only the first six items are placed.
     */
    object EmptyLayout : Layout {
        override fun grid(): Grid {
            return Grid(
                map = mapOf(
                    1 to 3,
                    2 to 3
                )
            )
        }
    }

    /**
     * Worked example with availableWidth 400 and five items: row one is 400−48−8 = 344dp wide,
     * with the first cell 344/2×1.2 = 206.4dp, the second 137.6dp, and height 344/2.5 = 137.6dp.
     * Row two is 400−48−16 = 336dp wide, with three cells of 112dp each and height 112dp.
     */
    private fun buildGrid(
        items: List<News>
    ): Table {
        var count = 0

        val layout = when {
            items.size < 3 -> SingleCellLayout(items.size)
            items.size < 5 -> TwoRowLayout(items.size)
            items.size > 5 -> EmptyLayout
            else -> TwoCellLayout
        }

        // The factor widens the first cell of row one; with EmptyLayout it is 1, so all cells stay
        // equal.
        var coefficient = 1.2f
        if (layout is EmptyLayout) coefficient = 1f

        val chunks = layout.grid()

        return Table().apply {
            chunks.map.forEach { (rowKeyByIndex, cellCount) ->
                val availableRatio = 3f
                val doublePadding = 48f //dp
                // row width without the side paddings and the gaps between cells
                val width = (availableWidth - doublePadding).dp - 8.dp * (cellCount - 1)

                // A first row of exactly two cells is taller (width/2.5) than the other rows
                // (width/3).
                val isLiveFooter = rowKeyByIndex == 1 && cellCount == 2
                val rowHeight = when {
                    isLiveFooter -> width / 2.5f
                    else -> width / availableRatio
                }

                val cells = mutableListOf<Cell>()
                val row = Row(rowKeyByIndex)

                for (key in 0 until cellCount) {
                    var cellWidth = width / cellCount

                    // the first cell of the first row is widened and the others share the rest
                    if (rowKeyByIndex == 1 && cellCount > 1) {
                        val firstWidth = width / cellCount * coefficient
                        cellWidth = if (key == 0) firstWidth else (width - firstWidth) / (cellCount - 1)
                    }

                    // count runs across all rows, and since each layout's total never exceeds
                    // items.size, the index stays in range.
                    cells.add(Cell(width = cellWidth, height = rowHeight, item = items[count]))
                    count++
                }
                grid.add(Item(row, cells))
            }
        }
    }

    /**
     * Services are ordered by the title of their first tag, and those without tags use "99". The
     * comparison is by string, so "10" sorts before "9". sortedWith is stable, so ties keep the
     * server order.
     */
    private class TagComparator : Comparator<News> {
        override fun compare(left: News, right: News): Int {
            val leftTagName = if (left.tags.isNullOrEmpty()) "99" else left.tags[0].title
            val rightTagName = if (right.tags.isNullOrEmpty()) "99" else right.tags[0].title
            return compareValues(leftTagName, rightTagName)
        }
    }


    /**
     * The popup is read and isNeedToLoad is cleared straight away, before the launched loaders
     * finish.
     */
    private fun loadContent() {
        safeLaunch("balance") { getBalance() }
        safeLaunch("top services") { getTopServices() }
        safeLaunch("stories") { getStories() }
        safeLaunch("promo") { getPromos() }

        val popup = popupUseCase.getPopup()
        uiState.update { it.copy(isNeedToLoad = false, popup = popup) }
    }

    /**
     * A full "yyyy-MM-dd HH:mm:ss" timestamp is shortened to day and month name, and the two ends
     * are joined with " - ".
     */
    private fun formatDateRange(dateFrom: String, dateTo: String): String {
        val inputFormat = "yyyy-MM-dd HH:mm:ss"
        val outputFormat = "dd MMMM"
        val convertedDateFrom = DatePickerUtils.convertDateFormat(dateFrom, inputFormat, outputFormat)
        val convertedDateTo = DatePickerUtils.convertDateFormat(dateTo, inputFormat, outputFormat)

        return "$convertedDateFrom - $convertedDateTo"
    }

    //action
    fun updateBalanceVisibility(isShowBalance: Boolean) {
        uiState.update {
            val balance = it.balance.copy(data = it.balance.data?.copy(isShowBalance = isShowBalance))
            it.copy(balance = balance)
        }
        balanceUseCase.setBalanceVisible(isShowBalance)
    }

    fun trackPromoBannerOpen(app: FenvarioApp, it: News) {
        val bundle = Bundle().apply {
            putString("name", it.title)
            if (it.isButtonEnabled) {
                putBoolean("destination_exists", true)
                putString("destination", it.open)
            } else {
                putBoolean("destination_exists", false)
            }
        }

        AnalyticsLogger.sendEvent2("promo_banner_open", bundle, app)
    }

    fun clearState() {
        uiState.update { it.copy(storyFromLink = null) }
    }

    /**
     * storyFromPush and the stored push are cleared even when nothing was logged; the log needs
     * both of them.
     */
    fun handlePushNotification(app: FenvarioApp) {
        val push = profileKeeper.push
        val story = uiState.value.storyFromPush
        if (push != null && story != null) {
            AnalyticsLogger.logPushOpenStory(push.title!!, push.action!!, story.title, story.id, app)
        }
        uiState.update { it.copy(storyFromPush = null) }
        profileKeeper.push = null
    }

    fun trackInterestPicked(app: FenvarioApp, it: News) {
        val bundle = Bundle().also { bundle ->
            bundle.putString("type", it.target)
        }
        AnalyticsLogger.sendEvent2("picked_interest", bundle, app)
    }

    fun onPopupDecision(title: String, decision: PopupInteractor.PopupDecision) {
        popupUseCase.recordDecision(title, decision)
        uiState.update { it.copy(popup = null) }
    }

    /**
     * A click is reported only for banners whose button is enabled; other clicks send nothing.
     */
    fun trackPromoClick(app: FenvarioApp, it: News) {
        if (it.isButtonEnabled) {
            val bundle = Bundle().apply {
                putString("name", it.title)
                putString("from", "home_page")
                putBoolean("destination_exists", true)
                putString("destination", it.open)
            }
            AnalyticsLogger.sendEvent2("promo_banner_click", bundle, app)
        }
    }

    fun trackReplenishmentClick(app: FenvarioApp) {
        AnalyticsTracker.startEvent(profileKeeper, "main_lwa")
        val bundle = Bundle()
        AnalyticsLogger.sendEvent2("wallet_replenishment", bundle, app)
    }

    /**
     * The loaders run in order inside one job, so loading goes back to false only after all four
     * finish. A failure reported through handleError below also resets it.
     */
    fun refreshContent() {
        uiState.update { it.copy(loading = true) }

        safeLaunch("content") {
            getBalance()
            getTopServices()
            getStories()
            getPromos()
            uiState.update { it.copy(loading = false) }
        }
    }

    /**
     * loading is reset here so that a failed refresh does not leave the indicator showing.
     */
    override fun handleError(context: CoroutineContext, exception: Throwable) {
        super.handleError(context, exception)
        uiState.update { it.copy(loading = false) }
    }
}
