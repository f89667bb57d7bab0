/*
 * Holds the state and event helpers for a Jetpack Compose catalog search and filter screen. Each
 * piece of screen state is a MutableState or MutableIntState made by a ...State factory. It is
 * read and written only through small getter and setter wrappers, so composables and handlers
 * share the objects passed in as parameters. Typing updates a live query capped at 120 characters,
 * while submitting copies a trimmed version into a committed query. Changing the query, scope,
 * genre, service or sort restarts paging by setting page to 1 and pageGoal to 0. One string state,
 * sheet, picks the open bottom sheet: empty when closed, otherwise "tune", "genre", "service" or
 * "region".
 */
package app.still.tracker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * Backs a boolean flag that starts false; toggleCatalogBoolFlag flips it through the getter and
 * setter pair.
 */
private fun catalogBoolFlagState() = mutableStateOf(false)

private fun catalogBoolFlag(s: MutableState<Boolean>) = s.value

private fun setCatalogBoolFlag(s: MutableState<Boolean>, v: Boolean) {
    s.value = v
}

private fun toggleCatalogBoolFlag(s: MutableState<Boolean>) {
    setCatalogBoolFlag(s, !catalogBoolFlag(s))
}

/**
 * Both openers route by the literal destination label passed to Controls.open.
 */
private fun openExplore(controls: Controls) {
    controls.open("Explore")
}

private fun openSignIn(controls: Controls) {
    controls.open("Sign in")
}

private fun setCatalogQuery(s: MutableState<String>, v: String) {
    s.value = v
}

private fun catalogBlankTextState() = mutableStateOf("")

private fun catalogText(s: MutableState<String>) = s.value

private fun setCatalogText(s: MutableState<String>, v: String) {
    s.value = v
}

/**
 * Initial scope is the given provider in library mode and the literal "all" otherwise, the same
 * value selectCatalogScope checks before replacing a "recommended" sort.
 */
private fun catalogAllOrValueState(libraryMode: Boolean, provider: String) =
    mutableStateOf(if (libraryMode) provider else "all")

private fun catalogTextAt(s: MutableState<String>) = s.value

private fun setCatalogTextAt(s: MutableState<String>, v: String) {
    s.value = v
}

/**
 * The page counter starts at 1 and the pageGoal counter below starts at 0, the same values every
 * reset writes.
 */
private fun catalogIntState1() = mutableIntStateOf(1)

private fun catalogIntValue(s: MutableIntState) = s.intValue

private fun setCatalogIntValue(s: MutableIntState, v: Int) {
    s.intValue = v
}

private fun catalogIntState0() = mutableIntStateOf(0)

private fun catalogIntValue0(s: MutableIntState) = s.intValue

private fun setCatalogIntValue0(s: MutableIntState, v: Int) {
    s.intValue = v
}

/**
 * Sort starts at "popular", which the filter indicator and the reset helpers treat as the default.
 */
private fun catalogPopularState() = mutableStateOf("popular")

private fun catalogTextAt2(s: MutableState<String>) = s.value

private fun setCatalogTextAt2(s: MutableState<String>, v: String) {
    s.value = v
}

private fun catalogBlankTextState2() = mutableStateOf("")

private fun catalogText3(s: MutableState<String>) = s.value

private fun setCatalogText3(s: MutableState<String>, v: String) {
    s.value = v
}

/**
 * The three nullable states hold the genre id, the service and the service option in that order;
 * null means nothing is selected.
 */
private fun catalogNullState() = mutableStateOf<String?>(null)

private fun catalogNullableText(s: MutableState<String?>) = s.value

private fun setCatalogNullableText(s: MutableState<String?>, v: String?) {
    s.value = v
}

private fun catalogNullState2() = mutableStateOf<String?>(null)

private fun catalogNullableText2(s: MutableState<String?>) = s.value

private fun setCatalogNullableText2(s: MutableState<String?>, v: String?) {
    s.value = v
}

private fun catalogNullState3() = mutableStateOf<String?>(null)

private fun catalogNullableText3(s: MutableState<String?>) = s.value

private fun setCatalogNullableText3(s: MutableState<String?>, v: String?) {
    s.value = v
}

/**
 * selectCatalogCountry writes later changes back through rememberBrowseCountry, but only when the
 * journal has no owner.
 */
private fun catalogCountryState(controls: Controls) = mutableStateOf(controls.journal.browseCountry())

private fun catalogCountry(s: MutableState<String>) = s.value

private fun setCatalogCountry(s: MutableState<String>, v: String) {
    s.value = v
}

private fun submitCatalogQuery(
    query: MutableState<String>,
    committed: MutableState<String>,
    page: MutableIntState,
    pageGoal: MutableIntState,
) {
    // Trims before committing, so "  cat " becomes "cat", then restarts paging so results begin
    // again from the first page.
    setCatalogText(committed, catalogQuery(query).trim())
    setCatalogIntValue(page, 1)
    setCatalogIntValue0(pageGoal, 0)
}

@Composable
private fun CatalogSearchField(
    libraryMode: Boolean,
    colors: ColorScheme,
    query: MutableState<String>,
    onSearch: () -> Unit,
    genre: MutableState<String?>,
    service: MutableState<String?>,
    sort: MutableState<String>,
    committed: MutableState<String>,
    page: MutableIntState,
    pageGoal: MutableIntState,
    sheet: MutableState<String>,
) {
    // The filter button is highlighted only outside library mode when a genre or service is chosen
    // or sort is not "popular". For example, genre null, service null and sort "recommended" gives
    // true, while any state in library mode gives false.
    val filterActive = !(libraryMode || catalogNullableText(genre) == null &&
        catalogNullableText2(service) == null && catalogTextAt2(sort) == "popular")
    // Clear button while there is text, else the filter button outside library and hosted-test modes
    val trailingIcon: (@Composable () -> Unit)? =
        if (catalogQuery(query).isNotEmpty() || catalogText(committed).isNotEmpty()) {
            { CatalogClearButton(query, committed, page, pageGoal) }
        } else if (!libraryMode && !HostedTestCatalog.enabled) {
            { CatalogFilterButton(sheet, filterActive, colors) }
        } else {
            // There is no trailing icon in library or hosted-test mode when both the live and
            // committed query are empty.
            null
        }
    // Edits go through onCatalogQueryChange, which caps the length, and the IME search action goes
    // through runCatalogSearch rather than calling onSearch directly.
    TextField(
        value = catalogQuery(query),
        onValueChange = { onCatalogQueryChange(query, it) },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { CatalogSearchPlaceholder(libraryMode) },
        leadingIcon = {
            StillIcon(R.drawable.ms_search, "Search", 18.dp, LocalContentColor.current)
        },
        trailingIcon = trailingIcon,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { runCatalogSearch(onSearch, query) }),
        singleLine = true,
        shape = RoundedCornerShape(28.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = colors.surfaceContainerHigh,
            unfocusedContainerColor = colors.surfaceContainer,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

@Composable
private fun CatalogClearButton(
    query: MutableState<String>,
    committed: MutableState<String>,
    page: MutableIntState,
    pageGoal: MutableIntState,
) {
    // Clearing empties both the live and committed query, so the field and the results stay in
    // step, and restarts paging.
    IconButton(onClick = { clearCatalogQuery(query, committed, page, pageGoal) }) {
        StillIcon(R.drawable.ms_close, "Clear", 18.dp, LocalContentColor.current)
    }
}

private fun clearCatalogQuery(
    query: MutableState<String>,
    committed: MutableState<String>,
    page: MutableIntState,
    pageGoal: MutableIntState,
) {
    setCatalogQuery(query, "")
    setCatalogText(committed, "")
    setCatalogIntValue(page, 1)
    setCatalogIntValue0(pageGoal, 0)
}

@Composable
private fun CatalogFilterButton(sheet: MutableState<String>, active: Boolean, colors: ColorScheme) {
    // The filter button opens the same "tune" sheet as the sort pill.
    IconButton(onClick = { openFilterTuneSheet(sheet) }) {
        CatalogFilterIcon(active, colors)
    }
}

private fun openFilterTuneSheet(sheet: MutableState<String>) {
    setCatalogText3(sheet, "tune")
}

@Composable
private fun CatalogFilterIcon(active: Boolean, colors: ColorScheme) {
    // When active, the circle is filled with primaryContainer and the icon is tinted
    // onPrimaryContainer; when inactive, they use surfaceContainerHighest and onSurfaceVariant.
    Box(
        Modifier.size(36.dp).clip(CircleShape)
            .background(if (active) colors.primaryContainer else colors.surfaceContainerHighest),
        contentAlignment = Alignment.Center,
    ) {
        StillIcon(
            R.drawable.ms_filter,
            "Filter and sort",
            18.dp,
            if (active) colors.onPrimaryContainer else colors.onSurfaceVariant,
        )
    }
}

// Searches with an empty query, or with at least two non-blank characters
private fun KeyboardActionScope.runCatalogSearch(onSearch: () -> Unit, query: MutableState<String>) {
    // A blank query such as "   " searches, "a" trims to length 1 and is ignored, and " ab " trims
    // to length 2 and searches.
    if (catalogQuery(query).isBlank() || catalogQuery(query).trim().length >= 2) {
        onSearch()
    }
}

private fun onCatalogQueryChange(query: MutableState<String>, value: String) {
    // Text longer than 120 characters is cut, keeping the first 120.
    setCatalogQuery(query, value.take(120))
}

@Composable
private fun CatalogSearchPlaceholder(libraryMode: Boolean) {
    Text(if (libraryMode) "Search library" else "Search films and series")
}

private fun selectCatalogScope(
    scope: MutableState<String>,
    page: MutableIntState,
    pageGoal: MutableIntState,
    sort: MutableState<String>,
    genre: MutableState<String?>,
    value: String,
) {
    setCatalogTextAt(scope, value)
    setCatalogIntValue(page, 1)
    setCatalogIntValue0(pageGoal, 0)
    // Switching to scope "all" replaces a "recommended" sort with "popular"; other scopes keep
    // their sort.
    if (catalogTextAt(scope) == "all" && catalogTextAt2(sort) == "recommended") {
        setCatalogTextAt2(sort, "popular")
    }
    // A genre id not offered by the new scope's exploreGenres map is dropped; a null genre also
    // reaches this branch and stays null.
    if (catalogNullableText(genre) !in exploreGenres(catalogTextAt(scope)).keys) {
        setCatalogNullableText(genre, null)
    }
}

private fun clearWith(onChange: (String) -> Unit) {
    // Passes the empty string to the callback, the same value that clears the query state.
    onChange("")
}

@Composable
private fun CatalogShowAllLabel(scope: MutableState<String>) {
    // Capitalizes only the first character with Locale.ROOT, so scope "all" shows "Show all · All"
    // whatever the device language.
    val label = catalogTextAt(scope).replaceFirstChar { it.uppercase(Locale.ROOT) }
    Text("Show all · $label")
}

private fun catalogExpandedState() = mutableStateOf(false)

private fun catalogExpanded(s: MutableState<Boolean>) = s.value

private fun setCatalogExpanded(s: MutableState<Boolean>, v: Boolean) {
    s.value = v
}

/**
 * Removes the genre filter and restarts paging, like the other single-filter clear helpers.
 */
private fun clearCatalogGenre(genre: MutableState<String?>, page: MutableIntState, pageGoal: MutableIntState) {
    setCatalogNullableText(genre, null)
    setCatalogIntValue(page, 1)
    setCatalogIntValue0(pageGoal, 0)
}

private fun clearCatalogServices(
    service: MutableState<String?>,
    serviceOption: MutableState<String?>,
    page: MutableIntState,
    pageGoal: MutableIntState,
) {
    // The service and its option are cleared together, so no option is left without its service.
    setCatalogNullableText2(service, null)
    setCatalogNullableText3(serviceOption, null)
    setCatalogIntValue(page, 1)
    setCatalogIntValue0(pageGoal, 0)
}

private fun resetCatalogSort(sort: MutableState<String>, page: MutableIntState, pageGoal: MutableIntState) {
    setCatalogTextAt2(sort, "popular")
    setCatalogIntValue(page, 1)
    setCatalogIntValue0(pageGoal, 0)
}

/**
 * Opens any sheet by name; the named openers write the fixed strings "tune", "genre", "service"
 * and "region".
 */
private fun openCatalogSheet(sheet: MutableState<String>, name: String) {
    setCatalogText3(sheet, name)
}

@Composable
private fun catalogGenreArt(scope: MutableState<String>, genre: String): GenreArt =
    genreArt(catalogTextAt(scope), genre)

/**
 * Flips the expanded flag, which starts false from catalogExpandedState.
 */
private fun toggleCatalogExpanded(s: MutableState<Boolean>) {
    setCatalogExpanded(s, !catalogExpanded(s))
}

private fun selectCatalogGenre(
    genre: MutableState<String?>,
    page: MutableIntState,
    pageGoal: MutableIntState,
    id: String,
    label: String,
) {
    setCatalogNullableText(genre, id)
    setCatalogIntValue(page, 1)
    setCatalogIntValue0(pageGoal, 0)
}

@Composable
private fun CatalogSortPill(active: Boolean, sheet: MutableState<String>, sort: MutableState<String>) {
    // A sort key missing from getBrowseSorts falls back to the label "Popular".
    val label = getBrowseSorts()[catalogTextAt2(sort)] ?: "Popular"
    SortPillButton(label, active, { openSortTuneSheet(sheet) })
}

private fun openSortTuneSheet(sheet: MutableState<String>) {
    setCatalogText3(sheet, "tune")
}

private fun resetCatalogPage(page: MutableIntState, pageGoal: MutableIntState) {
    setCatalogIntValue(page, 1)
    setCatalogIntValue0(pageGoal, 0)
}

/**
 * An empty sheet name means no sheet is open; every close helper writes it.
 */
private fun closeTuneSheet(sheet: MutableState<String>) {
    setCatalogText3(sheet, "")
}

private fun selectCatalogSort(onChanged: () -> Unit, sort: MutableState<String>, value: String) {
    // The new sort is stored before onChanged runs, so the callback sees the updated value.
    setCatalogTextAt2(sort, value)
    onChanged()
}

private fun openGenreSheet(sheet: MutableState<String>) {
    setCatalogText3(sheet, "genre")
}

private fun openServiceSheet(sheet: MutableState<String>) {
    setCatalogText3(sheet, "service")
}

private fun resetCatalogFilters(
    onChanged: () -> Unit,
    sort: MutableState<String>,
    genre: MutableState<String?>,
    service: MutableState<String?>,
    serviceOption: MutableState<String?>,
) {
    // Restores exactly the state the filter indicator counts as inactive: sort popular, no genre
    // and no service. The page counters are not touched here.
    setCatalogTextAt2(sort, "popular")
    setCatalogNullableText(genre, null)
    setCatalogNullableText2(service, null)
    setCatalogNullableText3(serviceOption, null)
    onChanged()
}

private fun closeFilterSheet(sheet: MutableState<String>) {
    setCatalogText3(sheet, "")
}

// A changed country clears the service filters; the service sheet opens again either way
private fun selectCatalogCountry(
    controls: Controls,
    onChanged: () -> Unit,
    country: MutableState<String>,
    service: MutableState<String?>,
    serviceOption: MutableState<String?>,
    sheet: MutableState<String>,
    value: String,
) {
    // Reselecting the current country skips storing it, clearing the services and calling
    // onChanged.
    if (catalogCountry(country) != value) {
        setCatalogCountry(country, value)
        // The choice is kept through the journal only when the journal has no owner.
        if (controls.journal.owner == null) {
            controls.journal.rememberBrowseCountry(value)
        }
        setCatalogNullableText2(service, null)
        setCatalogNullableText3(serviceOption, null)
        onChanged()
    }
    setCatalogText3(sheet, "service")
}

private fun closeRegionSheet(sheet: MutableState<String>) {
    setCatalogText3(sheet, "")
}

private fun openRegionSheet(sheet: MutableState<String>) {
    // Opens the region sheet; choosing a country in it always returns to the service sheet.
    setCatalogText3(sheet, "region")
}
