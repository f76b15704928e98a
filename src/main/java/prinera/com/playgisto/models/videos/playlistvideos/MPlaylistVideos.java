package prinera.com.playgisto.models.videos.playlistvideos;

import prinera.com.playgisto.models.playlist.request.Playlist;

/**
 * One page of a playlist's items, shaped as a page of playlists: each item's snippet.resourceId
 * names its video.
 */
public class MPlaylistVideos extends Playlist {
}
